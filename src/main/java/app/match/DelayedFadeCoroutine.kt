/*
 * Suspends until the alpha animatable has faded to 0 over 1400 ms with fast-out-slow-in easing; a
 * newer animateTo call on the same animatable interrupts it.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

private suspend fun DelayedFadeCoroutine(alphaAnimatable: Animatable<Float, AnimationVector1D>) {
    alphaAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(1400, easing = FastOutSlowInEasing)
    )
}
