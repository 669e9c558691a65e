// Shim: b(message, mask) is SnackbarHostState.showSnackbar$default with only the message given.
package app.match

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.b(message: String, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    showSnackbar(message)
}
