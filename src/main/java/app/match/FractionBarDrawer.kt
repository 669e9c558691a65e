/*
 * Draws a full-height rounded bar whose width is the numerator/denominator share of the drawing
 * area's width, when called with a DrawScope.
 */
package app.match

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class FractionBarDrawer(val numerator: Int, val denominator: Int, val color: Color) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        // E.g. 3 of 4 on a 200-wide area draws a 150-wide bar.
        val frac = numerator.toFloat() / denominator.toFloat()
        scope.drawRoundRect(
            color = color, size = Size(scope.size.width * frac, scope.size.height),
            cornerRadius = CornerRadius(4f, 4f)
        )
        return Unit
    }
}
