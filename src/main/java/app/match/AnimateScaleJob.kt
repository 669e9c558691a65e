/*
 * Animates the Float animatable to 1 on a bouncy spring (damping 0.6, stiffness 200), suspending
 * until the animation ends.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class AnimateScaleJob(private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        animatable.animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 200f))
    }
}
