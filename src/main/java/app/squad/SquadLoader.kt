/*
 * Loads a squad through the view model, setting isLoading before the fetch; a null result clears
 * loading and sets an error, otherwise the squad becomes current and its teamId joins seenTeamIds.
 */
package app.squad

class SquadLoader(private val viewModel: SquadBuilderViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
        val newSquad = viewModel.fetchSquadWithTimeout()
        if(newSquad == null){
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, error = "No more squads available!")
            return
        }
        viewModel.squadState = viewModel.squadState.copy(currentSquad = newSquad, seenTeamIds = viewModel.squadState.seenTeamIds + newSquad.teamId)
        viewModel.publishUiState()
    }
}
