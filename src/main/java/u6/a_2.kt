// u6.a_2: merged statics under an invented name (B = kotlin.math.roundToInt, s = androidx.room.util.CursorUtil.getColumnIndexOrThrow).
@file:JvmName("a_2")

package u6

import kotlin.math.roundToInt

/** x.roundToInt(): the nearest Int, halves rounded up. */
fun B(x: Double): Int = x.roundToInt()

/** CursorUtil.getColumnIndexOrThrow: the index of a named column of a Room query's cursor. */
fun s(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

/** painterResource(id), called with the composer as the compiled callers hold it. */
fun y(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter {
    val painter: @androidx.compose.runtime.Composable () -> androidx.compose.ui.graphics.painter.Painter =
        { androidx.compose.ui.res.painterResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (painter as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.graphics.painter.Painter)(composer, 0)
}

/** AbstractList.checkElementIndex: index in 0 until size, else IndexOutOfBoundsException. */
fun h(index: Int, size: Int) {
    if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
}

/** AbstractList.checkRangeIndexes: 0 <= from <= to <= size. */
fun j(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}
