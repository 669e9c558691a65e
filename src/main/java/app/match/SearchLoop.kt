package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The matchmaking wait, launched on QUEUED: searching stays on and the message counts the time (m:ss) while the
 * lobby waits with no opponent; MATCHED cancels it.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchLoop(
    searchCriteria: MutableState<Any?>, searchTimerJob: MutableState<Any?>, searching: MutableState<Boolean>,
    screenMsg: MutableState<String>, opponentJoined: MutableState<Boolean>, isHost: MutableState<Boolean>,
    phase: MutableState<String>, completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    searching.value = true
    var seconds = 0
    while (!opponentJoined.value && searching.value) {
        screenMsg.value = String.format("Searching for opponent... %d:%02d", seconds / 60, seconds % 60)
        delay(1000L)
        seconds++
    }
}
