/*
 * Replaces the current squad with a random squad of the same team that is valid for the draft and
 * has not been used. It skips squads whose year matches the current one. Without a current squad
 * or any candidate it only publishes an error; otherwise it spends a reroll, publishes the state
 * and tries an automatic pick.
 */
package app.squad

internal suspend fun SquadBuilderViewModel.pickTeamSquad() {
        val teamName = squadState.currentSquad?.name
        val single = teamName?.let { name -> val all = repository.squadsForTeam(name); all.filter { it.teamId !in squadState.unionTeamIds() && !(squadState.currentSquad != null && it.year == squadState.currentSquad!!.year) }.filter { isValidCandidate(squadState, it) }.randomOrNull() }
        if (single == null) { _uiState.value = _uiState.value.copy(isLoading = false, error = "No more squads available for this team!"); return }
        // Spend a reroll on the new squad
        val state = squadState
        require(state.rerollsLeft > 0) { "No rerolls remaining" }
        val s = state.copy(rerollsLeft = state.rerollsLeft - 1, usedTeamIds = state.usedTeamIds + single.teamId, currentSquad = single)
        squadState = s; publishUiState(); autoPickOnlyOption()
    }
