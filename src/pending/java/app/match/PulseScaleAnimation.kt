/*
 * Sets progressState to targetValue, and plays a scale pulse on the animatable first, but only
 * when the new value is higher than the current one.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

internal suspend fun PulseScaleAnimation(
    targetValue: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    progressState: MutableIntState,
) {
    val marker = MatchWidgets.marker
    // An equal or lower value, such as 3 to 3 or 5 to 2, is stored at once with no animation.
    if (targetValue <= progressState.intValue) {
        val markerAtOnce = MatchWidgets.marker
        progressState.intValue = targetValue
    } else {
        // A higher value first pops to 1.5x and eases back to 1x.
        animatable.snapTo(1.5f)
        animatable.animateTo(
            1f, tween(
                durationMillis = 350,
                easing = FastOutSlowInEasing
            )
        )
        val markerAfterPulse = MatchWidgets.marker
        // Written only after the 350 ms ease-back finishes, so progressState shows the old value
        // during the pulse, and a cancellation mid-animation leaves it unchanged.
        progressState.intValue = targetValue
    }
}
