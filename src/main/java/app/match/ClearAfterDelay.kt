/*
 * If the message is non-empty on entry, waits two seconds and then blanks it, even if it changed
 * in the meantime; an empty message returns at once.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears a non-empty message after two seconds. */
class ClearAfterDelay(
    private val error: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (error.value.isNotEmpty()) {
            delay(2_000)
            error.value = ""
        }
    }
}
