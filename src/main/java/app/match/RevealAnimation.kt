/*
 * Drives the value up to 2.4 on a slow, bouncy spring, then eases it to 1 over 450 ms; each
 * animateTo suspends, so the steps run in order.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

suspend fun RevealAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(
        targetValue = 2.4f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
    animatable.animateTo(1f, animationSpec = tween(durationMillis = 450))
}
