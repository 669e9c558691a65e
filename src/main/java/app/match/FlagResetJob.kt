/*
 * Clears a true flag after 100 ms; a flag that is already false is left alone and no delay
 * happens.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class FlagResetJob(
    private val flagState: MutableState<Boolean>,
) {

    suspend fun run() {
        val shouldReset = flagState.value
        if (shouldReset) {
            delay(100L)
            flagState.value = false
        }
    }
}
