/*
 * Shake played in a coroutine: it always fires a long-press haptic, then, unless the result is
 * completed or failed, swings the value to +10 and -10 three times and settles it at 0. Each
 * animateTo suspends until its 50 ms tween ends, so the seven steps run in order for about 350 ms.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.betting.CampaignResult
import kotlinx.coroutines.CoroutineScope

class ShakeEffect(
    private val listState: HapticFeedback,
    private val scope: CampaignResult,
    private val resetAnimatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.performHapticFeedback(HapticFeedbackType.LongPress)
        if (scope.isCompleted || scope.isFailed) return
        val animatable = resetAnimatable
        val spec = tween<Float>(durationMillis = 50)
        val shakeCount = 3
        val intensity = 10f
        for (i in 0 until shakeCount) {
            animatable.animateTo(intensity, spec)
            animatable.animateTo(-intensity, spec)
        }
        resetAnimatable.animateTo(0f, spec)
    }
}
