package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Runs a 3-2-1 countdown in 1v1 mode only.
 * Raises [selectedState2] while the countdown runs.
 */
suspend fun countdownCoroutine(
    ready: MutableState<Boolean>,
    selectedState: MutableState<String?>,
    selectedState2: MutableState<Boolean>,
    countdown: MutableIntState,
) {
    // Leaves all state untouched unless ready is set and the mode is exactly "1v1".
    if (!ready.value) return

    // Only allow countdown in 1v1 mode
    if (selectedState.value != "1v1") return

    selectedState2.value = true
    countdown.intValue = 3
    for (step in 3 downTo 1) {
        countdown.intValue = step
        delay(800L)
    }
    // Ready to start
    countdown.intValue = 0
    // The whole run lasts about 3 × 800 + 500 = 2900 ms.
    delay(500L)
    // Clear the countdown flag after letting the UI update
    selectedState2.value = false
}
