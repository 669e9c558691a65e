/*
 * Runs a short shake on a shared float animatable, but only while the item count in a shared int
 * state is positive.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

internal class PulseAnimationCoroutine(
    private val pulseAnimatable: Animatable<Float, *>,
    private val itemsState: MutableIntState,
) {

    suspend operator fun invoke() {
        // A count of zero or below skips the shake and leaves the animatable where it is.
        if (itemsState.intValue <= 0) return
        // Shake back and forth three times, then settle at rest
        for (i in 0 until 3) {
            // Seven legs of 45 ms each give about 315 ms in all.
            pulseAnimatable.animateTo(10.0f, tween(durationMillis = 45))
            pulseAnimatable.animateTo(-10.0f, tween(durationMillis = 45))
        }
        pulseAnimatable.animateTo(0.0f, tween(durationMillis = 45))
    }
}
