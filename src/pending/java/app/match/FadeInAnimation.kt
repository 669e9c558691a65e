/*
 * Drives the animatable toward 1f through c, using an e_2.r spec with a 200 ms duration.
 */
package app.match

import t.d_2
import t.e_2

class FadeInAnimation(
    private val animatable: d_2
) {
    suspend fun fadeIn() {
        animatable.c(
            targetValue = 1f,
            animationSpec = e_2.r(
                durationMillis = 200
            )
        )
    }
}
