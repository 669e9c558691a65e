/*
 * Bundles many small UI callbacks into one function object. An integer kind, fixed at
 * construction, picks which branch invoke runs. Three untyped slots carry that branch's
 * dependencies and are cast back to concrete types only when the callback fires. The branches
 * restart a draft simulation, page with haptics, copy text, guard a callback, trigger on a long
 * drag, move a squad into a new formation, launch a catalogue reset and share a finished campaign.
 * Callers must fill the slots with exactly the types their kind's branch casts to, or invoke
 * throws a ClassCastException.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import app.betting.CampaignResult
import app.betting.MatchOutcome as Outcome
import app.catalogue.CatalogueSeedLoader
import app.match.ResetCatalogueJob
import app.components.ShareTextFormatters
import app.game3.Formation
import app.rules.SquadRules
import app.squad.onActionClick
import app.squad.pendingCount
import app.squad.DraftSessionViewModel
import app.squad.SquadBuilderViewModel
import app.squad.SquadUiState
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TournamentAction : () -> Unit {

    /**
     * Branch selector: values 0 to 8 have their own branches, and any other value, including the 9
     * set by the campaign constructor, falls through to the share branch.
     */
    private val kind: Int
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?

    constructor(campaign: CampaignResult, draftViewModel: DraftSessionViewModel, ctx: Context) {
        // Kind 9 has no branch of its own, so it reaches the else branch, which reads the view
        // model from primary, the campaign from secondary and the context from tertiary.
        this.kind = 9
        this.secondary = campaign
        this.primary = draftViewModel
        this.tertiary = ctx
    }

    /**
     * The state argument is stored in tertiary while secondary keeps its own slot, so argument
     * order differs from slot order here.
     */
    constructor(primary: Any?, state: MutableState<*>, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = state
        this.secondary = secondary
    }

    /**
     * Stores each argument in the slot of the same name.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val viewModel = this.primary as DraftSessionViewModel
                val navController = this.secondary as NavHostController
                val teamName = this.tertiary as MutableState<String>
                // The draft state is captured in a local before the fields, draftState included,
                // are cleared, so startSimulation still receives the squad the user built; with no
                // draft state nothing is reset and no navigation happens.
                val state = viewModel.draftState
                if (state != null) {
                    viewModel.selection.value = null
                    viewModel.round.value = 0
                    viewModel.matchResult.value = null
                    viewModel.opponent.value = null
                    viewModel.draftState = null
                    viewModel.results.value = emptyList()
                    viewModel.campaignResult.value = null
                    viewModel.progress.value = 0
                    viewModel.error.value = null
                    viewModel.isComplete = false
                    viewModel.isSimulating = false
                    viewModel.startSimulation(state, teamName.value)
                    // Navigation to the simulating route happens only after the simulation has
                    // been started with the team name read at click time.
                    navController.navigate("simulating") { NavGraphLambda(23)(this) }
                }
            }
            1 -> {
                val page = this.secondary as MutableIntState
                // The page advances only while it is below the list size, so with three items it
                // stops at 3, and the haptic fires only when it actually moves.
                if (page.intValue < (this.tertiary as MutableState<List<*>>).value.size) {
                    (this.primary as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    page.intValue = page.intValue + 1
                }
            }
            2 -> {
                // Copies the current value of the text state, then raises the flag in secondary;
                // nothing here lowers it again.
                val text = AnnotatedString((this.tertiary as MutableState<String>).value)
                (this.primary as ClipboardManager).setText(text)
                (this.secondary as MutableState<Boolean>).value = true
            }
            3 -> {
                // Any pending change raises the flag instead of running the callback; only with a
                // pending count of zero does the callback in primary run.
                if ((this.tertiary as MutableState<SquadUiState>).value.pendingCount > 0) {
                    (this.secondary as MutableState<Boolean>).value = true
                } else {
                    (this.primary as () -> Unit).invoke()
                }
            }
            4 -> {
                val view = this.primary as View
                // Both the platform view haptic and the Compose haptic fire before the view
                // model's action runs.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                (this.secondary as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (this.tertiary as SquadBuilderViewModel).onActionClick()
            }
            5 -> {
                val view = this.primary as View
                // Same double haptic as kind 4, but it ends by setting a flag to true rather than
                // calling the view model.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                (this.secondary as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
                (this.tertiary as MutableState<Boolean>).value = true
            }
            6 -> {
                val dragOffset = this.tertiary as MutableState<Float>
                // Only a long enough drag triggers the action
                if (abs(dragOffset.value) > 100.0f) {
                    (this.primary as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                    (this.secondary as MutableState<Boolean>).value = true
                }
                // The offset is cleared whether or not the drag qualified; because abs ignores
                // direction, a drag of -120 fires while one of 80 only resets.
                dragOffset.value = 0.0f
            }
            7 -> {
                val viewModel = this.primary as SquadBuilderViewModel
                val formation = this.secondary as Formation
                // An incompatible formation leaves the squad untouched, but the flag in tertiary
                // is still cleared below.
                if (SquadRules.isFormationCompatible(viewModel.draftState, formation)) {
                    // Clears the selection before the slots are rebuilt, so no index into the old
                    // slot list stays selected.
                    viewModel.selectedSlot = -1
                    val state = viewModel.draftState
                    require(SquadRules.isFormationCompatible(state, formation))
                    // Move every placed player into a free slot of the same position in the new formation
                    val placed = state.slots.filter { it.hasPlayer }.map { Pair(it.position, it.player!!) }
                    // The new slots start out empty; each placed player takes the first free slot
                    // with a matching position, so two players at one position fill that
                    // position's slots in their old order.
                    val newSlots = SquadRules.buildSlots(formation).toMutableList()
                    for ((position, player) in placed) {
                        val index = newSlots.indexOfFirst { it.position == position && !it.hasPlayer }
                        newSlots[index] = newSlots[index].copy(player = player)
                    }
                    // The new state is assigned before onDraftChanged is called, so that callback
                    // sees the new formation and slots.
                    viewModel.draftState = state.copy(formation = formation, slots = newSlots)
                    viewModel.onDraftChanged()
                }
                (this.tertiary as MutableState<Boolean>).value = false
            }
            8 -> {
                // The job receives the text state and the seed loader; it runs inside primary's
                // coroutine scope, so its lifetime follows that scope.
                val job = ResetCatalogueJob(this.tertiary as MutableState<String>, this.secondary as CatalogueSeedLoader)
                (this.primary as CoroutineScope).launch { job.run() }
            }
            else -> {
                val state = (this.primary as DraftSessionViewModel).draftState
                val campaign = this.secondary as CampaignResult
                val matches = campaign.matches
                // Example: outcomes W, W, D, L, W give the headline "ELVN 3W 1D 1L"; when
                // dreamSevenNil is set, the fixed dream headline replaces it.
                val wins = matches.count { it.outcome == Outcome.WIN }
                val draws = matches.count { it.outcome == Outcome.DRAW }
                val losses = matches.count { it.outcome == Outcome.LOSS }
                val headline = if (campaign.dreamSevenNil) "ELVN DREAM 7-0!" else "ELVN ${wins}W ${draws}D ${losses}L"
                // A side that is not champion after four matches reads "Eliminated at stage 4".
                val stageLine = if (campaign.champion) "Champion!" else "Eliminated at stage ${matches.size}"
                val results = matches.joinToString(" | ", transform = ShareTextFormatters(23))
                // Without a draft state, the formation name and the squad lines become empty
                // strings, and the text keeps its layout with those parts blank.
                val formationName = state?.formation?.name ?: ""
                val squadLines = state?.slots?.mapNotNull { it.player }
                    ?.joinToString("\n", transform = ShareTextFormatters(24)) ?: ""
                val shareText = "$headline\n$stageLine \u2022 $formationName\n$results\n\n$squadLines"
                // Sends the text as plain text through the system chooser, whose title comes from
                // a string resource.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", shareText)
                val context = this.tertiary as Context
                context.startActivity(Intent.createChooser(intent, context.getString(2131690062)))
            }
        }
    }
}
