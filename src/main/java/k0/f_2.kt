// k0.f_2: androidx.compose.ui.geometry.Size read from its packed long (b height, c minDimension, d width).
package k0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun b(size: Long): Float = Size(size).height

    @JvmStatic
    fun c(size: Long): Float = Size(size).minDimension

    @JvmStatic
    fun d(size: Long): Float = Size(size).width
}
