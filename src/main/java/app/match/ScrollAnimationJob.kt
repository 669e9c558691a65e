package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

// Coroutine job that springs the offset back to rest once the pager reached its target
internal class ScrollAnimationJob(
    private val startPosition: Int,
    private val endPosition: Int,
    private val animatable: Animatable<Float, AnimationVector1D>?,
    ) {
    internal suspend fun run() {
        // The offset is reset only when start and end positions match. A damping ratio of 0.5 lets
        // it overshoot once before resting at 0.
        if (startPosition == endPosition && animatable != null) {
            animatable.animateTo(0f, spring(dampingRatio = 0.5f, stiffness = 200f))
        }
    }
}
