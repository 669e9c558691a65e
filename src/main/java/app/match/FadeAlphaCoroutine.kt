/*
 * Suspends while animating the animatable down to 0 over 350 ms with fast-out-slow-in easing,
 * fading it out.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal class FadeAlphaCoroutine(val animatable: Animatable<Float, *>) {
    suspend fun run() {
        animatable.animateTo(0f, tween(350, easing = FastOutSlowInEasing))
    }
}
