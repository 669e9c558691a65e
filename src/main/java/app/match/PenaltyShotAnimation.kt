/*
 * Plays a short float animation when invoked inside a coroutine. A free-kick shot rises from 0 to
 * 1 over 750 ms, holds for 200 ms, then falls back over 300 ms, and every other shot type only
 * snaps the value to 0.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import app.game3.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PenaltyShotAnimation(
    private val shotType: EventType,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shotType != EventType.FREE_KICK_SHOT) {
            animatable.snapTo(0f)
            return
        }
        // Snapping first makes each run start from 0, even if an earlier run stopped partway.
        animatable.snapTo(0f)
        animatable.animateTo(1f, tween(durationMillis = 750, easing = FastOutSlowInEasing))
        delay(200L)
        animatable.animateTo(0f, tween(durationMillis = 300))
    }
}
