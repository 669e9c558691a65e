/*
 * Applies an animated number from valueState in one of several ways chosen by branch: it sets a
 * Compose graphics layer's alpha or uniform scale, turns the number into a pixel offset, or paints
 * two background glows. The caller passes the scope as Any?, and each branch casts it to the type
 * it needs, so a mismatched scope throws ClassCastException. valueState.value is read on every
 * call, so each call uses the current animated value.
 */
package app.match

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class GraphicsDrawAction(
    val valueState: State<Number>,
    val branch: Int,
) : (Any?) -> Any {
    /**
     * Layer and draw branches return Unit, because their with blocks end in an assignment or a
     * draw call; only branches 4 and 8 produce an IntOffset.
     */
    override fun invoke(scope: Any?): Any = when (branch) {
        0 -> with(scope as GraphicsLayerScope) { alpha = valueState.value.toFloat() }
        1 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        2 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        3 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        4 -> with(scope as Density) {
            // The value is truncated to whole dp before conversion, so 12.7 becomes 12.dp, which
            // at density 2.0 gives y = 24 px.
            IntOffset(
                x = 0,
                y = valueState.value.toInt().dp.roundToPx(),
            )
        }
        5 -> with(scope as DrawScope) {
            // Each gradient shares its circle's center and radius, so the color fades to
            // transparent exactly at the circle's edge; a value of 1.0 gives the first glow a peak
            // alpha of 0.08.
            val w = size.width
            val h = size.height
            // Two soft glows whose strength follows the animated value.
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(
                        Color(0xFF8BC34A).copy(alpha = valueState.value.toFloat() * 0.08f),
                        Color.Transparent,
                    ),
                    center = Offset(w * 0.2f, h * 0.3f),
                    radius = h * 0.5f,
                ),
                radius = h * 0.5f,
                center = Offset(w * 0.2f, h * 0.3f),
            )
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(
                        Color(0xFF4CAF50).copy(alpha = valueState.value.toFloat() * 0.05f),
                        Color.Transparent,
                    ),
                    center = Offset(w * 0.8f, h * 0.7f),
                    radius = h * 0.4f,
                ),
                radius = h * 0.4f,
                center = Offset(w * 0.8f, h * 0.7f),
            )
        }
        6 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        7 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        8 -> with(scope as Density) {
            // Here the value becomes whole pixels directly, with no dp conversion, so 12.7 gives x
            // = 12 px.
            IntOffset(
                x = valueState.value.toInt(),
                y = 0,
            )
        }
        9 -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
        else -> with(scope as GraphicsLayerScope) {
            scaleX = valueState.value.toFloat()
            scaleY = valueState.value.toFloat()
        }
    }
}
