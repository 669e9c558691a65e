/*
 * Springs the given animation back to 0f with damping ratio 0.4 and stiffness 100.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

private suspend fun shakeReset(shakeAnimatable: Animatable<Float, AnimationVector1D>) {
    shakeAnimatable.animateTo(0.0f, spring(0.4f, 100.0f))
}
