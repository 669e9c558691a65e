/*
 * Suspends the calling coroutine for 1.5 seconds, then sets draftState to "draft".
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DraftDelayer(
    val draftState: MutableState<String>
) {
    suspend fun run() {
        delay(1500L)
        draftState.value = "draft"
    }
}
