// Shim: BasicShapes.RECTANGLE is RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BasicShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
