/*
 * Plays a three-part entrance animation for a loading indicator. When the visible flag is set,
 * rotation, scale and offset jump to start values and ease back to rest after a delay that grows
 * with retryCount. Otherwise all three jump straight to rest. Rotation and scale run in child
 * coroutines of the given scope, while the offset tween is awaited, so run returns when the offset
 * finishes.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnimateLoadingTask(
    private val rotationAnim: Animatable<Float, AnimationVector1D>,
    private val scaleAnim: Animatable<Float, AnimationVector1D>,
    private val offsetAnim: Animatable<Float, AnimationVector1D>,
    private val retryCount: Int,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (visibleState.value) {
            rotationAnim.snapTo(60f)
            scaleAnim.snapTo(0f)
            // Example: retryCount 2 starts the offset at 8 - 3 = 5 and waits 120 ms before
            // animating.
            offsetAnim.snapTo(8f - retryCount * 1.5f)
            delay(retryCount * 60L)
            scope.launch {
                rotationAnim.animateTo(
                    0f,
                    tween(400, 0, t.C_2.a)
                )
            }
            scope.launch {
                scaleAnim.animateTo(
                    1f,
                    tween(400, 0, t.C_2.a)
                )
            }
            offsetAnim.animateTo(0f, tween(400, 0, t.C_2.a))
            // Only a run with retryCount zero clears the flag, after its offset tween ends;
            // rotation and scale may still be running at that point.
            if (retryCount == 0) {
                visibleState.value = false
            }
        } else {
            rotationAnim.snapTo(0f)
            scaleAnim.snapTo(1f)
            offsetAnim.snapTo(0f)
        }
    }
}
