/*
 * Plays or hides a card overlay through three animatables.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.model.CardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CardAnimationJob(
    card: CoroutineScope,
    redCard: Boolean,
    offsetAnim: Animatable<Float, AnimationVector1D>,
    alphaAnim: Animatable<Float, AnimationVector1D>,
    scaleAnim: Animatable<Float, AnimationVector1D>,
    cardType: CardType
) {
    // Values are reset first, so each showing starts from offset 0, full alpha and zero scale.
    if (redCard) {
        offsetAnim.snapTo(0.0f)
        alphaAnim.snapTo(1.0f)
        scaleAnim.snapTo(0.0f)
        if (cardType == CardType.RED_CARD) {
            // Only red cards scale, and the scaling runs in a separate coroutine so that it plays
            // alongside the offset and fade.
            card.launch { CardScaleJob(scaleAnim) }
        }
        // animateTo suspends, so the 700 ms rise to -30 finishes before the 400 ms fade starts.
        offsetAnim.animateTo(-30.0f, tween(700, easing = t.C_2.a))
        alphaAnim.animateTo(0.0f, tween(400))
    } else {
        alphaAnim.snapTo(0.0f)
        scaleAnim.snapTo(0.0f)
    }
}
