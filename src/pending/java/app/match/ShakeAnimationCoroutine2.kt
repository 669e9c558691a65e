/*
 * Shakes a value side to side when the label count is positive: seven 45 ms steps between +10 and
 * -10, ending at 0, about 315 ms in all.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

suspend fun ShakeAnimationCoroutine2(animatable: Animatable<Float, AnimationVector1D>, label: MutableIntState) {
    // A zero or negative label skips the shake entirely.
    if (label.intValue <= 0) return
    animatable.animateTo(10f, tween(45))
    repeat(2) {
        animatable.animateTo(-10f, tween(45))
        animatable.animateTo(10f, tween(45))
    }
    animatable.animateTo(-10f, tween(45))
    animatable.animateTo(0f, tween(45))
}
