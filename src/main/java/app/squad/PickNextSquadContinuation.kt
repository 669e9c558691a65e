/*
 * Replaces the current squad with a freshly fetched one and spends a reroll on it. If no squad
 * comes back, it publishes an error and leaves the state untouched; with no rerolls left, require
 * throws.
 */
package app.squad

internal suspend fun SquadBuilderViewModel.pickNextSquad() {
        val squad = fetchSquadWithTimeout()
        if (squad == null) { _uiState.value = _uiState.value.copy(isLoading = false, error = "No more squads available!"); return }
        // Spend a reroll on the new squad
        val state = squadState
        require(state.rerollsLeft > 0) { "No rerolls remaining" }
        val s = state.copy(rerollsLeft = state.rerollsLeft - 1, usedTeamIds = state.usedTeamIds + squad.teamId, currentSquad = squad)
        // Only the three most recent squad names are kept; squadState is assigned before
        // publishUiState so the new state is published.
        squadState = s; seenQueries = (seenQueries + squad.name).takeLast(3)
        publishUiState(); autoPickOnlyOption()
    }
