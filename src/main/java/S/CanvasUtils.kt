// S.CanvasUtils: a Canvas block's size read with its receiver's null check (canvasWidth = size.width).
package S

import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasUtils {
    /** The width of the scope's drawing area; name is the receiver's name in the check. */
    @JvmStatic
    fun canvasWidth(scope: DrawScope?, name: String): Float = requireNotNull(scope) { name }.size.width
}
