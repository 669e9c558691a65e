package app.flags

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Resets the count, then raises it by one every 80 ms until it reaches the number of items
class TournamentLogoPulse(
    private val items: List<*>,
    private val revealedCount: MutableIntState
) {

    suspend operator fun invoke() {
        // The reset restarts the reveal from zero on each call.
        revealedCount.intValue = 0
        // Five items take about 400 ms; an empty list leaves the count at 0.
        repeat(items.size) {
            delay(80L)
            revealedCount.intValue = revealedCount.intValue + 1
        }
    }
}
