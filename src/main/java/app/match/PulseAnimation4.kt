/*
 * Suspend block for a coroutine launch that plays one pulse: when the draft state has a current
 * squad it bumps the shared counter, then drives the animated value from 90 back to 0 with a
 * spring.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.squad.DraftUiState
import kotlinx.coroutines.CoroutineScope

class PulseAnimation4(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val resultState: State<DraftUiState>,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (resultState.value.currentSquad == null) return
        counter.intValue = counter.intValue + 1
        // snapTo jumps without animating, so every pulse restarts from 90 even if a previous
        // spring is still running.
        animatable.snapTo(90.0f)
        animatable.animateTo(0.0f, spring(0.7f, 300.0f))
    }
}
