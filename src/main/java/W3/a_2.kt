// W3.a_2: Size(width, height) as a packed long under an invented name (L).
package W3

import androidx.compose.ui.geometry.Size

object a_2 {
    @JvmStatic
    fun L(width: Float, height: Float): Long = Size(width, height).packedValue
}
