// W3.PairPacking: Size(width, height) as a packed long (packFloatPairBits).
package W3

import androidx.compose.ui.geometry.Size

object PairPacking {
    @JvmStatic
    fun packFloatPairBits(width: Float, height: Float): Long = Size(width, height).packedValue
}
