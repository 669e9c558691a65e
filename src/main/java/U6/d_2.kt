// U6.d_2: Offset(x, y) as a packed long under an invented name (g).
package U6

import androidx.compose.ui.geometry.Offset

object d_2 {
    @JvmStatic
    fun g(x: Float, y: Float): Long = Offset(x, y).packedValue
}
