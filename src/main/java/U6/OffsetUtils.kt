// U6.OffsetUtils: Offset(x, y) as a packed long (packOffset).
package U6

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
