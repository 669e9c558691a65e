/*
 * Swings the value between +10 and -10 five times at 40 ms per leg, then settles it at 0, about
 * 440 ms of tweens in all.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ShakeAnimation2(animatable: Animatable<Float, AnimationVector1D>) {
    val shakes = 5
    val dur   = 40
    repeat(shakes) {
        animatable.animateTo(+10f, animationSpec = tween(dur))
        animatable.animateTo(-10f, animationSpec = tween(dur))
    }
    animatable.animateTo( 0f, animationSpec = tween(dur))
}
