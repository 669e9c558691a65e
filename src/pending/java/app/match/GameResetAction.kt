/*
 * Starts the next game in one of two ways. With the draft flag set, it builds a new result locally
 * and sets status to "draft". Otherwise it asks the connected client for a rematch and sets status
 * to "waiting". Both paths clear the pending draft, the selection and the lock flag, and set the
 * counter to 0.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.draft.DraftScreens
import app.game3.DraftState
import app.game3.Competition
import app.game3.Formation
import app.game3.GameRules
import app.game3.PlayerValue
import app.net.CoopClient
import app.rules.SquadRules

class GameResetAction(
    private val draftState: MutableState<Boolean>,
    private val matchesState: MutableState<Set<Competition>>,
    private val settingsState: MutableState<Formation>,
    private val ruleState: MutableState<GameRules>,
    private val sizeState: MutableState<x6.a_2>,
    private val resultState: MutableState<PlayerValue?>,
    private val pendingState: MutableState<DraftState?>,
    private val selectionState: MutableState<Pair<Int, Int>?>,
    private val lockState: MutableState<Boolean>,
    private val counter: S.b0_2,
    private val statusState: MutableState<String>,
    private val sessionState: MutableState<CoopClient?>,
    private val messageState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (DraftScreens.readFlag(draftState)) {
            // random() throws NoSuchElementException on an empty set, so this path needs at least
            // one competition; rows and columns come from sizeState's a and b, truncated by toInt.
            resultState.value = SquadRules.create(
                settingsState.value, ruleState.value
            ).copy(
                matchUp = matchesState.value.random(),
                gridRows = sizeState.value.a.toInt(),
                gridCols = sizeState.value.b.toInt(),
            )
            pendingState.value = null
            selectionState.value = null
            DraftScreens.writeFlag(lockState, false)
            DraftScreens.writeCount(counter, 0)
            statusState.value = "draft"
            return
        }
        // A second press while already waiting returns here, so REMATCH is sent once per wait.
        if (statusState.value == "waiting") {
            return
        }
        // Ask the connected client for a rematch and wait for the next game.
        sessionState.value?.sendMessage("REMATCH")
        // With no session, no message is sent, but the state still moves to waiting and the result
        // is cleared.
        statusState.value = "waiting"
        messageState.value = "Next game..."
        resultState.value = null
        pendingState.value = null
        selectionState.value = null
        DraftScreens.writeFlag(lockState, false)
        DraftScreens.writeCount(counter, 0)
    }
}
