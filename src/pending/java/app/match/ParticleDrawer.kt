/*
 * Draw callback that paints one frame of a particle effect, with the particle type chosen by kind:
 * 1 draws rotated confetti rectangles, 2 draws circles that sway sideways, and 0 or any other
 * value draws dots falling straight down. Positions are fractions of the canvas size, and every
 * frame reads progress again, so the particles move only as that state changes.
 */
package app.match

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.sin

class ParticleDrawer(
    private val particles: List<*>,
    private val progress: State<Float>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            1 -> {
                (particles as List<ConfettiParticle>).forEach {
                    // Taking the fraction modulo 1.2 lets a piece run 20% past the bottom edge
                    // before wrapping to the top; e.g. progress 0.5 and speed 0.8 give 0.4 + 0.8 =
                    // 1.2, which wraps to 0.
                    val offsetY =
                        drawScope.size.height * (((progress.value * it.speed) + it.speed) % 1.2f)

                    // The sine term sways x by up to 20 pixels either way, varying with height and
                    // phase.
                    val x = drawScope.size.width * it.x +
                            sin((offsetY * 0.02f) + it.phase) * 20f

                    // One full 360-degree turn per unit of progress, pivoting on the rectangle's
                    // top-left corner.
                    val rotation = it.phase + (360f * progress.value)

                    drawScope.withTransform({
                        rotate(rotation, Offset(x, offsetY))
                    }) {
                        drawScope.drawRect(
                            it.color,
                            Offset(x, offsetY),
                            Size(it.size, 1.5f * it.size)
                        )
                    }
                }
            }

            0 -> {
                (particles as List<DotParticle>).forEach {
                    val animated =
                        (progress.value * it.speed)
                    val offsetY =
                        drawScope.size.height * ((it.x + animated) % 1.0f)
                    drawScope.drawCircle(
                        it.color,
                        it.radius,
                        Offset(
                            drawScope.size.width * it.x,
                            offsetY
                        )
                    )
                }
            }

            2 -> {
                (particles as List<WaveParticle>).forEach {
                    // phase / 1000 offsets the start height, so circles with the same speed but
                    // different phases begin at different heights.
                    val offsetY =
                        drawScope.size.height * (((it.phase / 1000f) + (progress.value * it.speed)) % 1.2f)

                    val currentX = drawScope.size.width * it.x +
                            sin((offsetY * 0.02f) + it.phase) * 20f

                    drawScope.drawCircle(
                        color = it.color,
                        radius = it.radius,
                        center = Offset(currentX, offsetY)
                    )
                }
            }

            else -> {
                (particles as List<SparkParticle>).forEach {
                    val offsetY =
                        drawScope.size.height * (((progress.value * it.speed) + it.x) % 1.0f)
                    drawScope.drawCircle(
                        it.color,
                        it.radius,
                        Offset(
                            drawScope.size.width * it.x,
                            offsetY
                        )
                    )
                }
            }
        }
    }
}
