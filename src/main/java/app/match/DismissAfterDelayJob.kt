/*
 * Waits 1.5 seconds, then dismisses the snackbar the host is currently showing, if any.
 */
package app.match

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay

internal class DismissAfterDelayJob(
    private val repository: SnackbarHostState,
) {

    suspend fun run() {
        delay(1500L)
        repository.currentSnackbarData?.dismiss()
    }
}
