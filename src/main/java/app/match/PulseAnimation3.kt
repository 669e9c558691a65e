/*
 * Animates the given float toward 1 with a 600 ms tween when run as a coroutine body; animateTo
 * suspends until the animation ends or the coroutine is cancelled.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseAnimation3(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
            ),
        )
    }
}
