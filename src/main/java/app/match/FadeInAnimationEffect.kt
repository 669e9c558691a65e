/*
 * Animates the value up to 1 over 200 ms and suspends until the animation finishes.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

suspend fun FadeInAnimationEffect(animatable: Animatable<Float, *>) {
    animatable.animateTo(1f, animationSpec = tween(200))
}
