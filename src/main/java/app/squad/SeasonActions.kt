package app.squad

import androidx.lifecycle.viewModelScope
import app.betting.SeasonState
import app.betting.TransferRecord
import app.betting.TransferType
import app.rules.GameOrchestrator
import app.game3.Player
import kotlinx.coroutines.launch

/** Starts the season: the first transfer window opens (or, with no offers, the first tournament is played). */
internal fun SimulationViewModel.openSeason() {
    val season = fixture ?: return
    mutableState.value = mutableState.value.copy(tournamentIndex = season.currentTournamentIndex, error = null)
    refreshOffers()
}

/** Marks the squad slot a transfer would replace; marking it again clears the mark. */
internal fun SimulationViewModel.markSeasonSlot(slotIndex: Int) {
    val state = mutableState.value
    mutableState.value = state.copy(selectedSlotIndex = if (state.selectedSlotIndex == slotIndex) -1 else slotIndex)
}

/**
 * Signs an offered player into the marked slot. Costs his rating value, or under a salary cap
 * only what he is worth above the player leaving (never below 0); needs a marked slot, a transfer
 * left and enough budget.
 */
fun SimulationViewModel.onItemClick(player: Player) {
    val season = fixture ?: return
    val state = mutableState.value
    val slotIndex = state.selectedSlotIndex
    if (state.transfersRemaining <= 0 || slotIndex !in season.draftState.slots.indices) return
    val slot = season.draftState.slots[slotIndex]
    val playerOut = slot.player
    var cost = GameOrchestrator.getPlayerRating(player)
    if (state.isSalaryCap) {
        cost = (cost - (playerOut?.let { GameOrchestrator.getPlayerRating(it) } ?: 0)).coerceAtLeast(0)
    }
    if (cost > state.transferBudget) return
    val slots = season.draftState.slots.toMutableList()
    slots[slotIndex] = slot.copy(player = player)
    val record = TransferRecord(
        playerOut,
        player,
        season.currentTournamentIndex,
        if (playerOut != null) TransferType.SWAP else TransferType.SIGNING,
        cost,
    )
    fixture = season.copy(
        draftState = season.draftState.copy(slots = slots, usedTeamIds = season.draftState.usedTeamIds + player.teamId),
        transfersUsed = season.transfersUsed + record,
    )
    mutableState.value = state.copy(
        players = slots.mapNotNull { it.player },
        transferCandidates = state.transferCandidates.filter { it.id != player.id },
        selectedSlotIndex = -1,
        transferBudget = state.transferBudget - cost,
        transfersRemaining = state.transfersRemaining - 1,
        transfersDone = state.transfersDone + player,
    )
}

/** After player development, the next tournament's transfer window opens. */
suspend fun SimulationViewModel.processSeasonContinuation() {
    runSeasonLoop(this)
}

/** Plays the current tournament of the season in the view model's scope. */
internal fun SimulationViewModel.launchSimulation(season: SeasonState) {
    viewModelScope.launch { runSimulation(season) }
}
