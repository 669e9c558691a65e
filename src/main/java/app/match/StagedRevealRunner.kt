/*
 * Advances a reveal counter through 1, 2 and 3 on a timed schedule unless skipping is requested.
 * The calling coroutine is suspended for the whole sequence.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class StagedRevealRunner(
    private val skipReveal: Boolean,
    private val revealState: MutableIntState,
) {
    suspend fun run() {
        // When skipping, the reveal state keeps whatever value it already had.
        if (skipReveal) return
        delay(400)
        step(1)
        // The delays add up, so the steps land at 400 ms, 1200 ms and 2400 ms after the start.
        delay(800)
        step(2)
        delay(1200)
        step(3)
    }

    private fun step(value: Int) {
        revealState.intValue = value
    }
}
