// l0.w_2: androidx.compose.ui.graphics.Color as the compiled sources use it, on the Color's packed long (a box, c copy(alpha), d equals, e alpha, j toString; b Black, e White, i Unspecified).
package l0

import androidx.compose.ui.graphics.Color

object w_2 {
    /** Color.$stable. */
    const val j_2: Int = 0

    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val e: Long = Color.White.value.toLong()

    /** The greys between Black (b) and White (e): c Gray (a flag pole), d LightGray (a goal frame). */
    @JvmField
    val c: Long = Color.Gray.value.toLong()

    @JvmField
    val d: Long = Color.LightGray.value.toLong()

    /** Color.Unspecified. */
    @JvmField
    val i: Long = Color.Unspecified.value.toLong()

    /** The Color object of a packed colour (box-impl). */
    @JvmStatic
    @JvmName("a")
    fun a(color: Long): Color? = Color(color.toULong())

    /** The packed value of a Color object (unbox-impl). */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** copy(alpha = alpha). */
    @JvmStatic
    fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The alpha of a packed colour (getAlpha-impl). */
    @JvmStatic
    fun e(color: Long): Float = Color(color.toULong()).alpha

    /** equals-impl0. */
    @JvmStatic
    fun d(first: Long, second: Long): Boolean = first == second

    /** toString-impl. */
    @JvmStatic
    fun j(color: Long): String = Color(color.toULong()).toString()
}
