package app.squad

class SquadLoader(private val viewModel: SquadBuilderViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Loading is raised before the fetch so the wait is visible; the null branch clears it
        // along with the error.
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = true)
        val newSquad = viewModel.fetchSquadWithTimeout()
        if(newSquad == null){
            viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = "No more squads available!")
            return
        }
        viewModel.squadState = viewModel.squadState.copy(currentSquad = newSquad, seenTeamIds = viewModel.squadState.seenTeamIds + newSquad.teamId)
        viewModel.publishUiState()
    }
}
