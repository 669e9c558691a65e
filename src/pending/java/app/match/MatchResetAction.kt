/*
 * A no-argument action whose behaviour depends on variant. Variant 0 resets the step counters and
 * starts a new series. Against the CPU it goes straight to the draft with a random competition;
 * otherwise it disconnects the peer and switches to waiting. Any other variant forwards all the
 * state to OnlineMatchKt.submitGuess.
 */
package app.match

import app.draft.DraftScreens
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Tactic
import app.net.PeerSession
import app.rules.SquadRules
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The last two fields change type with variant. For variant 0 they must be a MutableIntState and a
 * MutableState; for any other variant, a List and a t0.a_2. A mismatch throws ClassCastException
 * when invoked.
 */
internal class MatchResetAction(
    private val variant: Int,
    private val draftState: MutableState<Any?>,
    private val seriesList: MutableState<Any?>,
    private val hostList: MutableState<Any?>,
    private val guestList: MutableState<Any?>,
    private val rosterA: MutableState<Any?>,
    private val rosterB: MutableState<Any?>,
    private val winnerState: MutableState<Any?>,
    private val counter: MutableIntState,
    private val seriesTitle: MutableState<Any?>,
    private val scoreCounter: MutableIntState,
    private val roundState: MutableState<Any?>,
    private val matchTitle: MutableState<Any?>,
    private val notifier: MutableState<Any?>,
    private val slotsOrList: Any?,
    private val statusOrCallback: Any?
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                DraftScreens.setStepCount(counter, 0)
                DraftScreens.setStepOffset(scoreCounter, 0)
                val isCpu = DraftScreens.readIsCpu(draftState)
                val title = seriesTitle
                val screen = matchTitle
                val roster = rosterB
                val winner = winnerState
                val round = roundState
                val stepper = slotsOrList as MutableIntState
                if (isCpu) {
                    // random() throws NoSuchElementException if the set is empty, so seriesList
                    // must hold at least one Competition.
                    val competition = (seriesList.value as Set<*>).random() as Competition
                    val draft: DraftState = SquadRules.createDraftState(hostList.value as Formation, guestList.value as Tactic)
                    val range = rosterA
                    // The float range is cut down to whole numbers by toInt, which truncates. For
                    // example, 2.7..9.9 becomes rangeStart 2 and rangeEnd 9.
                    roster.value = draft.copy(
                        competition = competition,
                        rangeStart = (range.value as ClosedFloatingPointRange<Float>).start.toInt(),
                        rangeEnd = (range.value as ClosedFloatingPointRange<Float>).endInclusive.toInt()
                    )
                    winner.value = null
                    title.value = null
                    DraftScreens.setFlag(round, false)
                    DraftScreens.advanceStepper(stepper, 0)
                    // The winner, title and round flag are cleared and the stepper is reset before
                    // the screen moves to draft.
                    screen.value = "draft"
                } else if (screen.value != "waiting") {
                    val value = notifier.value as PeerSession?
                    if (value != null) {
                        // The peer session is sent the reason REMATCH when it is closed; with no
                        // session, the reset still goes ahead.
                        value.disconnect("REMATCH")
                    }
                    screen.value = "waiting"
                    (statusOrCallback as MutableState<Any?>).value = "New series (swapped)..."
                    roster.value = null
                    winner.value = null
                    title.value = null
                    DraftScreens.setFlag(round, false)
                    DraftScreens.advanceStepper(stepper, 0)
                }
                return Unit
            }

            else -> {
                val s = draftState
                // Other variants require draftState to hold a String, and passing it to
                // submitGuess relies on that.
                val value = s.value as String
                val list = slotsOrList as List<*>
                OnlineMatchKt.submitGuess(
                    seriesList,
                    hostList,
                    guestList,
                    rosterA,
                    rosterB,
                    s,
                    winnerState,
                    seriesTitle,
                    roundState,
                    matchTitle,
                    notifier,
                    counter,
                    scoreCounter,
                    value,
                    list,
                    statusOrCallback as t0.a_2
                )
                return Unit
            }
        }
    }
}
