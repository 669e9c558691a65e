// CornerPacking: CornerRadius(x, y) as a packed long (packFloats).
package app.ui.common2

import androidx.compose.ui.geometry.CornerRadius

object CornerPacking {
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
