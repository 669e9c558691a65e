/*
 * Draws a background into a Compose DrawScope, with the shape chosen by the integer kind given at
 * construction. Kinds 4 and 7 draw a jersey-like polygon: they fill it with a vertical gradient
 * over the full height and outline it with a translucent white 1dp stroke. Every other kind,
 * including values outside 0 to 12, fills the whole area with a gradient that runs from the accent
 * to the secondary color over the top 40% of the height. The object is built once and then invoked
 * with each DrawScope.
 */
package app.match

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Implementing the function type lets an instance be passed wherever a (DrawScope) -> Unit draw
 * lambda is expected; it holds no mutable state, so the same size always gives the same picture.
 */
class BackgroundDrawer(
    private val kind: Int,
    private val accentColor: Color,
    private val secondaryColor: Color
) : (DrawScope) -> Unit {

    /**
     * with(scope) makes size, drawRect and dp conversion resolve against the scope being drawn.
     */
    override fun invoke(scope: DrawScope) = with(scope) {
        // Only 4 and 7 differ; any other kind, negative or above 12, ends up in the same top-40%
        // rectangle gradient.
        when (kind) {
            // The gradient ends at 40% of the height and the default clamp tile mode holds the
            // secondary color below it: at height 500px the accent is at y=0, the secondary is
            // reached by y=200 and fills down to 500.
            0 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            1 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            2 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            3 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            // Points are fractions of the drawing size; with w=200 and h=300 the neck spans x 60
            // to 140 at y=0, the shoulders reach the edges at y=60, and the body runs from x=30 to
            // 170 between y=105 and the bottom.
            4 -> {
                val w = size.width
                val h = size.height

                // Jersey-shaped outline
                val shieldPath = Path().apply {
                    moveTo(w * 0.3f, 0f)           // top-left
                    lineTo(w * 0.0f, h * 0.2f)     // left shoulder
                    lineTo(w * 0.15f, h * 0.35f)   // left bulge
                    lineTo(w * 0.15f, h)            // left bottom
                    lineTo(w * 0.85f, h)            // right bottom
                    lineTo(w * 0.85f, h * 0.35f)   // right bulge
                    lineTo(w * 1.0f, h * 0.2f)     // right shoulder
                    lineTo(w * 0.7f, 0f)           // top-right
                    // close() joins top-right back to top-left, so the neck edge is a straight
                    // line along y=0.
                    close()
                }

                // Gradient fill
                drawPath(
                    path = shieldPath,
                    brush = Brush.verticalGradient(listOf(accentColor, secondaryColor))
                )

                // Subtle border
                drawPath(
                    path = shieldPath,
                    color = Color.White.copy(alpha = 0.3f),
                    style = Stroke(width = 1.dp.toPx())
                )
            }

            5 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            6 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            // Same shape, fill and border as kind 4; the fill gradient here has no start or end,
            // so it spans the full height rather than the top 40%.
            7 -> {
                val w = size.width
                val h = size.height

                // Jersey-shaped outline
                val shieldPath = Path().apply {
                    moveTo(w * 0.3f, 0f)           // top-left
                    lineTo(w * 0.0f, h * 0.2f)     // left shoulder
                    lineTo(w * 0.15f, h * 0.35f)   // left bulge
                    lineTo(w * 0.15f, h)            // left bottom
                    lineTo(w * 0.85f, h)            // right bottom
                    lineTo(w * 0.85f, h * 0.35f)   // right bulge
                    lineTo(w * 1.0f, h * 0.2f)     // right shoulder
                    lineTo(w * 0.7f, 0f)           // top-right
                    close()
                }

                // Gradient fill
                drawPath(
                    path = shieldPath,
                    brush = Brush.verticalGradient(listOf(accentColor, secondaryColor))
                )

                // Subtle border
                drawPath(
                    path = shieldPath,
                    color = Color.White.copy(alpha = 0.3f),
                    style = Stroke(width = 1.dp.toPx())
                )
            }

            8 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            9 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            10 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            11 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            12 -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )

            else -> drawRect(
                brush = Brush.verticalGradient(
                    listOf(accentColor, secondaryColor),
                    startY = 0f, endY = size.height * 0.4f
                )
            )
        }
    }
}
