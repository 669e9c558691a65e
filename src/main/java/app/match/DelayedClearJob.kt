package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears a shown text two seconds after it was set.
suspend fun DelayedClearJob(textState: MutableState<String?>) {
    // A null text returns at once without the two-second wait.
    if (textState.value != null) {
        delay(2000L)
        textState.value = null
    }
}
