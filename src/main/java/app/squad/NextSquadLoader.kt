/*
 * Loads the next squad through the view model: a null fetch ends loading with an error, otherwise
 * the squad is recorded, state is published, then auto-pick runs.
 */
package app.squad

class NextSquadLoader(private val viewModel: SquadBuilderViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val newSquad = viewModel.fetchSquadWithTimeout()
        if(newSquad == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, error = "No more squads available!")
            return
        }
        viewModel.squadState = viewModel.squadState.copy(currentSquad = newSquad, seenTeamIds = viewModel.squadState.seenTeamIds + newSquad.teamId)
        // take(3) keeps the first three names, so with [a, b, c] held, adding d still leaves [a,
        // b, c].
        viewModel.pendingQueries = (viewModel.pendingQueries + newSquad.name).take(3)
        viewModel.publishUiState()
        viewModel.autoPickOnlyOption()
    }
}
