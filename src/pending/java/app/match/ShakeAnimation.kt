package app.match

import t.C_2
import t.d_2
import t.e_2

class ShakeAnimation(
    private val animatable: d_2
) {
    // Keeps moving to a random offset in [-0.04, 0.04) over 1.8 to 2.6 seconds
    suspend fun shake() {
        // The loop has no exit. Only an exception from animatable.c, such as cancellation, ends
        // it.
        while (true) {
            animatable.c(
                targetValue = (-0.04f) + (Math.random().toFloat() * 0.08f),
                animationSpec = e_2.r(
                    durationMillis = 1800 + (Math.random() * 800).toInt(),
                    easing = C_2.a
                )
            )
        }
    }
}
