package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the flag 1.5 seconds after it was set.
suspend fun CoroutineScope.ResetFlagEffect(state: MutableState<Boolean>) {
    // A false flag returns at once; cancellation during the delay leaves it true.
    if(state.value) {
        delay(1500L)
        state.value = false
    }
}
