/*
 * Pulses scale up to 1.25 over 120 ms, then springs back to 1.0 with damping 0.5, so it overshoots
 * before settling; nothing happens while hits plus misses is 0.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

public class PulseAnimation2(
    private val hits: Int,
    private val misses: Int,
    private val scale: Animatable<Float, AnimationVector1D>
) {
    public suspend fun pulse() {
        if (hits + misses > 0) {
            val spec1 = tween<Float>(durationMillis = 120)
            scale.animateTo(1.25f, spec1)
            val springSpec = spring<Float>(dampingRatio = 0.5f)
            scale.animateTo(1.0f, springSpec)
        }
    }
}
