/*
 * Runs a one-shot blink: it clears the shared flag, waits 700 ms, then sets it again. If the
 * coroutine is cancelled during the wait, the flag stays false.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkCoroutine(
    val flashState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.flashState.value = false
        delay(700L)
        this.flashState.value = true
    }
}
