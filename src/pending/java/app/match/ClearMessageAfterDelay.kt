/*
 * Waits two seconds and then clears a shown message; a null message returns at once without
 * waiting.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearMessageAfterDelay(messageState: MutableState<String?>) {
            if (messageState.value != null) {
                delay(timeMillis = 2_000)
                messageState.value = null
            }
        }
