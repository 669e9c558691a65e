/*
 * Keyboard action for a room-code text field. When the IME action fires, it forwards the current
 * code and all the round state it holds to submitGuess. It keeps no state of its own; every field
 * is a shared state holder or collaborator passed in by the caller.
 */
package app.match

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.input.MatchSubmitter

class RoomCodeSubmitAction(
    private val roomCodeState: MutableState<String>,
    private val pendingKeys: List<String>,
    private val codeSink: MatchSubmitter,
    private val guessField: MutableState<String>,
    private val hostReady: MutableState<Boolean>,
    private val guestReady: MutableState<Boolean>,
    private val busyFlag: MutableState<Boolean>,
    private val countdownFlag: MutableState<Boolean>,
    private val selectedId: MutableState<String>,
    private val roundCounter: MutableIntState,
    private val squadList: MutableState<List<String>>,
    private val winCounter: MutableIntState,
    private val correctIds: MutableState<List<String>>,
    private val gameOverFlag: MutableState<Boolean>,
    private val dialogOpen: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        // A blank or whitespace-only code does nothing. Otherwise the value is read once here and
        // passed alongside roomCodeState itself, so submitGuess gets both the holder and the
        // value.
        if (!roomCodeState.value.isBlank()) {
            submitGuess(guessField, hostReady, guestReady, busyFlag, countdownFlag, roomCodeState, selectedId, squadList, correctIds, gameOverFlag, dialogOpen, roundCounter, winCounter, roomCodeState.value, pendingKeys, codeSink)
        }
    }
}
