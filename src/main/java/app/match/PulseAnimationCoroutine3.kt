/*
 * When enabled, animates the value toward 0.7 and back indefinitely, 800 ms per leg, so it pulses
 * between its starting value and 0.7.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun PulseAnimationCoroutine3(enabled: Boolean, animatable: Animatable<Float, AnimationVector1D>) {
    // When disabled the value is left as is; otherwise the infinite repeat means this call returns
    // only through cancellation.
    if (enabled) {
        animatable.animateTo(
            0.7f,
            infiniteRepeatable(
                tween(800),
                RepeatMode.Reverse
            )
        )
    }
}
