/*
 * Animates a coin flip on a shared Animatable only when shape is EventType.CORNER; any other shape
 * just snaps the animation back to 0 and returns.
 */
package app.match

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.game3.EventType
import kotlinx.coroutines.delay

public class CoinFlipAnimation(
    private val shape: EventType,
    private val coinState: MutableState<Boolean>,
    private val anim: Animatable<Float, AnimationVector1D>
) {
    public suspend fun flip() {
        if (shape != EventType.CORNER) {
            anim.snapTo(0.0f)
        } else {
            // The even-odds result is written to coinState before the 650 ms rise to 1.0, the 150
            // ms hold and the 250 ms fall back to 0.
            val flag: Boolean = Math.random() < 0.5
            coinState.value = flag
            anim.snapTo(0.0f)
            val tween = tween<Float>(durationMillis = 650, easing = t.C_2.a)
            anim.animateTo(1.0f, tween)
            delay(150L)
            val enter2 = tween<Float>(durationMillis = 250)
            anim.animateTo(0.0f, enter2)
        }
    }
}
