/*
 * Shakes the value between 8 and -8 three times, 60 ms per step, then settles it at 0.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun pulseAnimation(pulseX: Animatable<Float, AnimationVector1D>) {
    repeat(3) {
        pulseX.animateTo(8f, tween(60))
        pulseX.animateTo(-8f, tween(60))
    }
    pulseX.animateTo(0f, tween(60))
}
