/*
 * Draws a horizontal highlight band that follows a progress fraction across the canvas, used as a
 * draw callback. The progress state is read on every draw, so the band moves as the fraction
 * changes, and mode picks one of two gradient shapes.
 */
package app.match

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressBarPainter(
    private val progressState: State<Float>,
    private val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Mode 0 draws a faint white band; any other mode value draws a wider, stronger band in a
        // fixed colour.
        when (mode) {
            0 -> {
                // With width 100 and progress 0.5, f is 50 and the gradient runs from 20 to 60, so
                // the band trails behind the progress point.
                val b = canvas.size.width
                val f = progressState.value * b
                val colors = arrayOf<Color>(Color.Transparent,
                    Color.White.copy(alpha = 0.15f),
                    Color.Transparent)
                canvas.drawRect(
                    brush = Brush.horizontalGradient(colors.toList(),
                        f - b * 0.3f,
                        f + b * 0.1f),
                )
            }
            else -> {
                // The half-width is 20% of the canvas. With width 100 and progress 0.5, the
                // gradient runs from 30 to 70, centred on the progress point.
                val f = canvas.size.width * 0.2f
                val d = canvas.size.width
                val f1 = progressState.value * d
                val colors = arrayOf<Color>(Color.Transparent,
                    Color(0xFFFFD700).copy(alpha = 0.3f),
                    Color.Transparent)
                canvas.drawRect(
                    brush = Brush.horizontalGradient(colors.toList(),
                        f1 - f,
                        f1 + f),
                )
            }
        }
    }
}
