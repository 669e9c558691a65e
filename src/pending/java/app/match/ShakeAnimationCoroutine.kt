/*
 * Plays a staggered entrance for an item while it is visible: shake, alpha and scale snap to their
 * start values, then after an index-based delay two launched coroutines and the scale animation
 * run together. When the item is not visible, all three reset instead.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun ShakeAnimationCoroutine(
    shakeAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    index: Int,
    isVisible: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    if (isVisible.value) {
        shakeAnimatable.snapTo(60f)
        
        alphaAnimatable.snapTo(0f)
        
        // Later items start smaller: index 2 begins at 8 - 3 = 5 and waits 120 ms.
        scaleAnimatable.snapTo(8f - (index * 1.5f))
        
        // Small delay for staggered effect
        delay((index * 60).toLong())
        
        coroutineScope.launch { ShakeSettleCoroutine(shakeAnimatable) }
        coroutineScope.launch { FadeInAnimation(alphaAnimatable) }
        
        scaleAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(400, easing = FastOutSlowInEasing)
        )
        
        // Reset visibility after animation
        if (index == 0) {
            isVisible.value = false
        }
    } else {
        // Reset to initial state
        shakeAnimatable.snapTo(0f)
        alphaAnimatable.snapTo(1f)
        scaleAnimatable.snapTo(0f)
    }
}
