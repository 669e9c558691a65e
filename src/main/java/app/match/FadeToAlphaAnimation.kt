/*
 * Animates from whatever value the animator holds now to targetAlpha over 500 ms with
 * FastOutSlowInEasing. There is no snap, so it carries on from the current value.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun fadeToAlphaAnimation(animator: Animatable<Float, AnimationVector1D>, targetAlpha: Float) {
    animator.animateTo(targetAlpha, tween(500, 0, FastOutSlowInEasing))
}
