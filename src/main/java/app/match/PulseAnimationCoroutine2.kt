/*
 * Plays a two-step pulse only when enabled: a bouncy spring takes from to 1, then a 600 ms tween
 * takes to down to 0.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pulseAnimation(
    enabled: Boolean,
    from: Animatable<Float, AnimationVector1D>,
    to: Animatable<Float, AnimationVector1D>
) {
    if (!enabled) return
    from.animateTo(1f, spring(dampingRatio = 0.5f))
    // animateTo suspends until done, so the fade starts only after the spring settles; cancelling
    // the caller stops either step.
    to.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 600)
    )
}
