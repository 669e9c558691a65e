/*
 * Suspends while springing the animatable to its target with a bouncy spring of damping 0.5 and
 * stiffness 200.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

internal class AnimateFloatCoroutine(val animatable: Animatable<Float, *>, val targetValue: Float) {
    suspend fun run() {
        animatable.animateTo(targetValue, spring(dampingRatio = 0.5f, stiffness = 200f))
    }
}
