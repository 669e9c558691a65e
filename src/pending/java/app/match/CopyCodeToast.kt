/*
 * When the view model's state holds a collected legend, shows a snackbar naming it and then sets
 * that field back to null.
 */
package app.match

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.squad.DraftUiState
import app.squad.SquadBuilderViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows a snackbar for a collected legend, then clears it from the view model state. */
class CopyCodeToast(
    private val collectedLegend: MutableState<DraftUiState>,
    private val showSnackbar: SnackbarHostState,
    private val context: Context,
    private val viewModel: SquadBuilderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val legend = collectedLegend.value.legendCollected
        if (legend != null) {
            // This is launched before the suspending show call so it runs alongside it;
            // showSnackbar suspends until the snackbar is dismissed, so the reset below waits for
            // that.
            scope.launch(block = DismissAfterDelay(showSnackbar))
            showSnackbar.showSnackbar(context.getString(2131689629, legend))
            viewModel._uiState.value = viewModel._uiState.value.copy(legendCollected = null)
        }
    }
}
