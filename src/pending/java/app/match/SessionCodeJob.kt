/*
 * When the draft state holds an error, dismisses any current snackbar in a separate coroutine and
 * shows the error. Once that snackbar ends, it clears the error in the view model's session state;
 * with no error it does nothing.
 */
package app.match

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.squad.SquadBuilderViewModel
import app.squad.DraftUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionCodeJob(
    private val codeState: MutableState<DraftUiState>,
    private val stage: SnackbarHostState,
    private val viewModel: SquadBuilderViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        val error = codeState.value.errorMessage
        if (error != null) {
            scope.launch { stage.currentSnackbarData?.dismiss() }
            stage.showSnackbar(error)
            viewModel.sessionState.value = viewModel.sessionState.value.copy(errorMessage = null)
        }
    }
}
