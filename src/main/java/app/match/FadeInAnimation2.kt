/*
 * Restarts a fade from 0 to 1. Snapping first means a fade already in progress starts over at 0,
 * then it rises over 700 ms with LinearOutSlowInEasing and no delay.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun fadeInAnimation2(animator: Animatable<Float, AnimationVector1D>) {
    animator.snapTo(0.0f)
    animator.animateTo(1.0f, tween(700, 0, LinearOutSlowInEasing))
}
