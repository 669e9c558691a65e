/*
 * Packs three different click handlers into one no-argument function object, and the constructor
 * that is called picks the behaviour by setting kind. The seven untyped fields mean different
 * things in each kind. invoke casts each field back to the type its kind stored, so a field must
 * only be read by the branch whose constructor filled it. Kind 0 handles finishing a squad: it may
 * ask for a review, then either queues a season simulation or starts a draft, and navigates. Kind
 * 1 clears session states, drops the client and calls back, and kind 2 builds a join message from
 * text.
 */
package app.screens

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.catalogue.AdsAndReview
import app.catalogue.AppNavigator
import app.catalogue.SeasonPreferences
import app.data.SeasonRecord
import app.game3.Player
import app.game3.Slot
import app.match.GuessWhoScreens
import app.net.BingoClient
import app.squad.DraftSessionViewModel
import app.squad.SimulationRequest
import app.squad.SimulationStatus
import app.squad.SimulationViewModel
import app.squad.SquadBuilderViewModel
import app.squad.mode
import app.squad.team
import java.util.ArrayList

class ActionCallback : () -> Unit {
    /**
     * Fixed by the constructor to 0, 1 or 2; any value other than 0 or 1 runs the join branch of
     * invoke.
     */
    private val kind: Int
    private val stateA: Any?   // season toggle / state
    private val stateB: Any?   // title / state
    private val owner: Any?    // activity / dismiss callback / state
    private val stateC: Any?   // simulation view model / state
    private val stateD: Any?   // squad builder view model / state
    private val stateE: Any?   // navigator / client state
    private val stateF: Any?   // draft session view model / state

    constructor(view: MutableState<*>, clipboard: MutableState<*>, navigator: MutableState<*>,
                draftState: MutableState<*>, layoutDirection: MutableState<*>, ctx: MutableState<*>,
                dimens: MutableState<*>) {
        // Only the else branch of invoke reads these fields, and it passes owner and then stateC
        // through stateF to reportError in that order.
        this.kind = 2
        this.stateA = view
        this.stateB = clipboard
        this.owner = navigator
        this.stateC = draftState
        this.stateD = layoutDirection
        this.stateE = ctx
        this.stateF = dimens
    }

    // Finishing a draft: either starts a season or starts the simulation.
    constructor(activity: Activity?, simulationViewModel: SimulationViewModel,
                squadBuilderViewModel: SquadBuilderViewModel, navigator: AppNavigator,
                draftSessionViewModel: DraftSessionViewModel,
                seasonMode: MutableState<*>, title: State<*>) {
        // The activity stays nullable in owner so that invoke can skip the review request without
        // skipping the rest of the branch.
        this.kind = 0
        this.owner = activity
        this.stateC = simulationViewModel
        this.stateD = squadBuilderViewModel
        this.stateE = navigator
        this.stateF = draftSessionViewModel
        this.stateA = seasonMode
        this.stateB = title
    }

    // Resets the session states, disconnects the client, then runs the dismiss callback.
    constructor(onDismiss: () -> Any?, view: MutableState<*>, clipboard: MutableState<*>,
                draftState: MutableState<*>, layoutDirection: MutableState<*>,
                ctx: MutableState<*>, dimens: MutableState<*>) {
        // The dismiss lambda lives in owner and is called only after every state below has been
        // reset.
        this.kind = 1
        this.owner = onDismiss
        this.stateA = view
        this.stateB = clipboard
        this.stateC = draftState
        this.stateD = layoutDirection
        this.stateE = ctx
        this.stateF = dimens
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                // A null activity, for example when the context was not an Activity, only skips
                // the review prompt.
                val activity = owner as Activity?
                if (activity != null) {
                    AdsAndReview.requestReviewIfDue(activity, "draft")
                }
                // The toggle is read at click time, not at construction, so a change made after
                // this callback was built still picks the branch; the cast needs a non-null
                // Boolean.
                val seasonMode = (stateA as State<*>).value as Boolean
                val squadVm = stateD as SquadBuilderViewModel
                val navigator = stateE as AppNavigator
                if (seasonMode) {
                    val draftState = squadVm.draftState
                    val simVm = stateC as SimulationViewModel
                    // The stored preference may be any Number and is narrowed to Int, so a stored
                    // 10 gives a season length of 10 for both the record and the request.
                    val seasonLength = (SeasonPreferences.seasonLength.value as Number).toInt()
                    val now = System.currentTimeMillis()
                    // The pending season holds the click time, the draft's tournament, difficulty
                    // and mode, a zero counter, the whole draft, three empty lists and the same
                    // season length as the request below.
                    simVm.pendingSeason = SeasonRecord(now, draftState.tournament, draftState.difficulty, draftState.mode, 0, draftState, emptyList(), emptyList(), emptyList(), seasonLength, false)
                    val status = SimulationStatus.IDLE
                    val players = ArrayList<Player>()
                    // Empty slots are dropped, so a draft with eleven slots of which two have no
                    // player yields a nine-player list.
                    for (slot in draftState.slots as Iterable<Slot>) {
                        val player = slot.player
                        if (player != null) {
                            players.add(player)
                        }
                    }
                    val request = SimulationRequest(players, draftState.team.name, draftState.tournament, draftState.difficulty, seasonLength, 12580924)
                    // The request is stored on requests before startSimulation is called, and
                    // navigation to the season route comes after both.
                    simVm.requests.value = request
                    simVm.startSimulation()
                    AppNavigator.navigate(navigator, "season", null, 6)
                } else {
                    // Without season mode, the draft and the current title go to the draft session
                    // view model, then the app navigates to the simulating route.
                    val draftState = squadVm.draftState
                    val name = (stateB as State<*>).value as String
                    (stateF as DraftSessionViewModel).startDraft(draftState, name)
                    AppNavigator.navigate(navigator, "simulating", null, 6)
                }
            }
            // Each state goes back to an idle value: two flags become false, the map becomes empty
            // and one value becomes null; the casts require every argument to be a MutableState
            // that accepts these values.
            1 -> {
                (stateA as MutableState<Any?>).value = false
                (stateB as MutableState<Any?>).value = false
                (stateC as MutableState<Any?>).value = emptyMap<Any, Any>()
                (stateD as MutableState<Any?>).value = null
                val clientState = stateE as MutableState<Any?>
                // A null client just skips the disconnect; otherwise it is disconnected before the
                // reference is cleared, since nothing here can reach it after the state holds
                // null.
                val client = clientState.value as BingoClient?
                if (client != null) {
                    client.disconnect()
                }
                // The last flag is cleared next and the dismiss lambda runs after it, so the
                // lambda sees every state already reset.
                clientState.value = null
                (stateF as MutableState<Any?>).value = false
                (owner as () -> Any?)()
            }
            else -> {
                // Bot mode is switched off first; then the trimmed text from stateB is prefixed,
                // so an input of "  ab12 " is passed to reportError as "JOIN|ab12".
                GuessWhoScreens.setBotMode(stateA as MutableState<*>, false)
                val s2 = "JOIN|" + ((stateB as State<*>).value as String).trim()
                GuessWhoScreens.reportError(owner as MutableState<*>, stateC as MutableState<*>, stateD as MutableState<*>, stateE as MutableState<*>, stateF as MutableState<*>, s2)
            }
        }
    }

}
