/*
 * Adds one to sec each second. running is checked only before each delay, so one increment can
 * follow a stop.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun timerLoop(
    running: MutableState<Boolean>,
    sec: MutableIntState,
) {
    while (running.value) { delay(1000L); sec.intValue = sec.intValue + 1 }
}
