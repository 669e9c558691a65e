// u6.a_2: merged statics under an invented name (B = kotlin.math.roundToInt, s = androidx.room.util.CursorUtil.getColumnIndexOrThrow).
@file:JvmName("a_2")

package u6

import kotlin.math.roundToInt

/** x.roundToInt(): the nearest Int, halves rounded up. */
fun B(x: Double): Int = x.roundToInt()

/** CursorUtil.getColumnIndexOrThrow: the index of a named column of a Room query's cursor. */
fun s(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
