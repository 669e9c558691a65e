package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import util.format.FormatHelpers
import kotlinx.coroutines.delay

class PollingTicker(
    val runningState: MutableState<Boolean>,
    val counter: MutableIntState
) {
    /**
     * Advances counter by one through FormatHelpers.advanceBy after each one-second delay while
     * runningState is true. If the state turns false during a delay, that final advance still
     * happens.
     */
    suspend fun run() {
        if (!(runningState.value as Boolean)) return
        while (runningState.value as Boolean) {
            delay(1000L)
            FormatHelpers.advanceBy(counter, 1)
        }
    }
}
