// SettingsScreens: holder of the draft board (the "draft" route's screen, DreamScreenRoute): the formation's slots,
// the drawn squad's players, reroll, undo, next squad, the salary cap, and save/continue once the XI is complete.
package app.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.game3.Player
import app.game3.Slot
import app.match.AnimateLoadingTask
import app.match.DismissAfterDelayJob
import app.match.PlayerRow
import app.match.PulseAnimation4
import app.match.SlotSemanticsLambda
import app.rules.SquadRules
import app.squad.DraftUiState
import app.squad.SquadBuilderViewModel
import app.squad.SquadLoader
import app.squad.delayThenStartLoading
import app.squad.pickNextSquad
import app.squad.pickTeamSquad
import app.squad.saveDraftState
import kotlinx.coroutines.launch

object SettingsScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SettingsScreen(onSave: () -> Unit, onHome: () -> Unit, squadVm: SquadBuilderViewModel, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { DraftBoard(onSave, onHome, squadVm) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Tapping a player: placed at once when one slot fits, otherwise offered with its slots to choose from. */
internal fun tapPlayer(view: View, haptics: HapticFeedback, vm: SquadBuilderViewModel, player: Player) {
    view.performHapticFeedback(4)
    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
    if (!vm._uiState.value.isLoading && SquadRules.canPlaceAnyPlayer(vm.squadState, player) && !vm.conflictsWithSelection(player)) {
        val slots = SquadRules.getEligibleSlots(vm.squadState, player)
        if (slots.size <= 1) {
            slots.firstOrNull()?.let { vm.applyPlayerToSlot(player, it) }
        } else {
            vm._uiState.value = vm._uiState.value.copy(pendingPlayer = player, openSlotIndices = slots)
        }
    }
}

/** The slot chosen for the player waiting for one. */
private fun chooseSlot(vm: SquadBuilderViewModel, index: Int) {
    val state = vm._uiState.value
    val pendingPlayer = state.pendingPlayer ?: return
    vm._uiState.value = state.copy(pendingPlayer = null, openSlotIndices = emptyList())
    vm.applyPlayerToSlot(pendingPlayer, index)
}

/** A reroll: a new squad (sameTeam: the same team from another year) for one of the rerolls left. */
internal fun reroll(vm: SquadBuilderViewModel, sameTeam: Boolean) {
    if (vm.squadState.rerollsLeft > 0 && !vm._uiState.value.isLoading) {
        vm._uiState.value = vm._uiState.value.copy(isLoading = true)
        vm.previousState = null
        vm.viewModelScope.launch { if (sameTeam) vm.pickTeamSquad() else vm.pickNextSquad() }
    }
}

/** One step back: the state before the last pick. */
private fun undo(vm: SquadBuilderViewModel) {
    val previous = vm.previousState ?: return
    vm.suggestionJob?.cancel()
    vm.simulationJob?.cancel()
    vm.squadState = previous
    vm.previousState = null
    vm.selectedSlot = -1
    vm.publishUiState()
}

/** A new squad when the drawn one has no player left to place and no reroll is left; a first draw when none came. */
private fun nextSquad(vm: SquadBuilderViewModel, state: DraftUiState) {
    if (vm.noValidCandidates() && !state.isLoading) {
        vm.previousState = null
        vm.viewModelScope.launch { SquadLoader(vm)(this) }
    } else if (state.currentSquad == null) {
        vm.startLoading()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DraftBoard(onSave: () -> Unit, onHome: () -> Unit, vm: SquadBuilderViewModel) {
    val uiState = vm.uiState.collectAsState()
    val state by uiState
    val view = LocalView.current
    val haptics = LocalHapticFeedback.current
    val snackbarHostState = remember { SnackbarHostState() }
    val needsDraw = state.currentSquad == null && !state.isComplete
    LaunchedEffect(needsDraw) {
        if (needsDraw) vm.delayThenStartLoading()
    }
    LaunchedEffect(state.slots, state.currentSquad) {
        vm.saveDraftState()
    }
    val legend = state.legendCollected
    LaunchedEffect(legend) {
        if (legend != null) {
            // Launched first: showSnackbar returns only once the snackbar has gone, which DismissAfterDelayJob does.
            launch { DismissAfterDelayJob(snackbarHostState).run() }
            snackbarHostState.showSnackbar("Legend collected: $legend, saved to your album")
            vm._uiState.value = vm._uiState.value.copy(legendCollected = null)
        }
    }
    // Each new squad turns in (PulseAnimation4, counting the turns), and its rows enter on each turn (AnimateLoadingTask).
    val squadTurn = remember { Animatable(0f) }
    val turns = remember { mutableIntStateOf(0) }
    val rowsEntering = remember { mutableStateOf(false) }
    LaunchedEffect(state.currentSquad) {
        rowsEntering.value = true
        PulseAnimation4(squadTurn, uiState, turns)(this)
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        // A plain scrolling column: the board is short, and every slot and player stays reachable.
        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = state.formationName, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = onHome) { Text("Back") }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Picked ${state.filledCount}/${state.slots.size}")
                Text("Rerolls: ${state.rerollsLeft}")
                Text("Chemistry +${state.chemistryPercent}%")
                if (state.isSalaryCap) {
                    Text("Budget: ${state.budgetRemaining} / ${state.budgetTotal}", color = if (state.budgetRemaining < 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.tertiary)
                }
            }
            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                PowerBar("ATK", state.powerAtk)
                PowerBar("MID", state.powerMid)
                PowerBar("DEF", state.powerDef)
            }
            state.error?.let { message ->
                Text(text = message, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(vertical = 4.dp))
            }
            val firstOffered = state.openSlotIndices.firstOrNull().takeIf { state.pendingPlayer != null }
            state.slots.forEachIndexed { index, slot ->
                SlotRow(slot as Slot, state.pendingPlayer?.name?.takeIf { index in state.openSlotIndices }, index == firstOffered) { chooseSlot(vm, index) }
            }
            if (state.isComplete) {
                Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) { Text("Continue") }
            } else {
                state.pendingPlayer?.let { pending ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Choose a slot for ${pending.name}", modifier = Modifier.weight(1f))
                        TextButton(onClick = { vm._uiState.value = vm._uiState.value.copy(pendingPlayer = null, openSlotIndices = emptyList()) }) { Text("Cancel") }
                    }
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val canReroll = state.rerollsLeft > 0 && !state.isLoading && state.currentSquad != null
                    OutlinedButton(onClick = { reroll(vm, false) }, enabled = canReroll) { Text("Reroll (${state.rerollsLeft})") }
                    OutlinedButton(onClick = { reroll(vm, true) }, enabled = canReroll) { Text("Other year") }
                    OutlinedButton(onClick = { undo(vm) }, enabled = state.canUndo) { Text("Undo") }
                    if (state.needsSkip || (state.currentSquad == null && !state.isLoading)) {
                        Button(onClick = { nextSquad(vm, state) }) { Text("Next squad") }
                    }
                }
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.padding(8.dp))
                }
                state.currentSquad?.let { squad ->
                    Column(modifier = Modifier.graphicsLayer { rotationY = squadTurn.value }) {
                        Text(text = "${squad.name} ${squad.year}", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
                        squad.players.forEachIndexed { index, player ->
                            val taken = vm.conflictsWithSelection(player)
                            val placeable = !taken && SquadRules.canPlaceAnyPlayer(vm.squadState, player)
                            EnteringRow(index, turns.intValue, rowsEntering) {
                                PlayerRow(
                                    isActive = player.rating >= 93,
                                    player = player,
                                    showMeta = state.isSalaryCap,
                                    showPlaceholder = placeable && !state.isLoading,
                                    placeholderText = if (placeable) null else if (taken) "Picked" else "No slot",
                                    onClick = { tapPlayer(view, haptics, vm, player) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A squad row entering on each turn of its squad, later rows later (AnimateLoadingTask, index as its step). */
@Composable
private fun EnteringRow(index: Int, turn: Int, entering: MutableState<Boolean>, row: @Composable () -> Unit) {
    val rotation = remember { Animatable(0f) }
    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(0f) }
    LaunchedEffect(turn) { AnimateLoadingTask(rotation, scale, offset, index, entering).run(this) }
    Box(modifier = Modifier.graphicsLayer {
        rotationX = rotation.value
        scaleX = scale.value
        scaleY = scale.value
        translationY = offset.value.dp.toPx()
    }) { row() }
}

@Composable
private fun PowerBar(label: String, value: Float) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, style = MaterialTheme.typography.labelSmall, modifier = Modifier.width(36.dp))
        LinearProgressIndicator(progress = { value }, modifier = Modifier.weight(1f))
    }
}

/** offeredTo: the name of the player waiting for a slot, when this slot is one of those he fits. */
@Composable
private fun SlotRow(slot: Slot, offeredTo: String?, first: Boolean, onChoose: () -> Unit) {
    val player = slot.player
    // The first slot offered for a player scrolls into sight, where the choice is made.
    val bringIntoView = remember { BringIntoViewRequester() }
    LaunchedEffect(first) { if (first) bringIntoView.bringIntoView() }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).bringIntoViewRequester(bringIntoView).semantics(properties = SlotSemanticsLambda(slot, offeredTo != null, 0)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = slot.position.name, fontWeight = FontWeight.Bold, modifier = Modifier.width(44.dp))
        Text(text = player?.name ?: "Empty", modifier = Modifier.weight(1f), maxLines = 1)
        if (player != null) {
            Text(text = player.rating.toString())
        }
        if (offeredTo != null) {
            Spacer(Modifier.width(8.dp))
            // Said as the player's add button goes on: "Add <name> at CB".
            val label = "Add $offeredTo at ${slot.position.name}"
            TextButton(onClick = onChoose, modifier = Modifier.semantics { contentDescription = label }) { Text("Place here") }
        }
    }
}
