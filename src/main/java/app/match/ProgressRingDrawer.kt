/*
 * Draws total arcs around the canvas centre, each spanning strokePx degrees, starting at the top
 * and running clockwise. Arcs with index below current get a fixed colour and the rest a faint
 * white.
 */
package app.match

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a segmented progress ring; segments below [current] are filled.
 */
class ProgressRingDrawer(
    private val strokePx: Float,
    private val total: Int,
    private val current: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(draw: DrawScope) {
        // The line width is fixed at 6 dp, and the radius is inset by it so the stroke stays
        // inside the canvas; for example, a width of 100 px and a stroke of 18 px give a radius of
        // 41.
        val stroke = with(draw) { 6.dp.toPx() }
        val center = ((draw.size.width - stroke) / 2)
        val cx = draw.center.x
        val cy = draw.center.y
        for (i in 0..(total - 1)) {
            // Each arc starts 2 degrees late and sweeps 4 degrees short, leaving a 4-degree gap;
            // with strokePx 60, arc 0 covers −88 to −32 degrees.
            val startAngle = (i * strokePx + -90f + 2f)
            val sweep = strokePx - 4f
            val col = if (i < current) {
                Color(4283215696L.toInt())
            } else {
                Color.White.copy(alpha = 0.2f)
            }
            draw.drawArc(
                color = col,
                startAngle = startAngle,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(cx - center, cy - center),
                size = Size(center * 2f, center * 2f),
                style = Stroke(width = stroke, cap = StrokeCap.Round)
            )
        }
    }
}
