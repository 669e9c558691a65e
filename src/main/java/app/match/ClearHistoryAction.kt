package app.match

import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.internal.ads.Bb

/**
 * Clears the history and confirms via the snackbar host.
 *
 * @param feature the history store; null when the feature is unavailable
 * @param snackbarHost the snackbar host for showing messages
 */
class ClearHistoryAction(
    private val feature: Bb?,
    private val snackbarHost: SnackbarHostState
) {
    suspend fun invoke() {
        // With no store, only the unavailable message is shown and nothing else runs.
        if (feature == null) {
            snackbarHost.showSnackbar("Feature unavailable")
            return
        }
        // The confirmation follows m() in sequence, so if m() throws, no snackbar appears.
        feature.m()
        snackbarHost.showSnackbar("History cleared")
    }
}
