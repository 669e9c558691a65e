/*
 * Callback that closes out the current round. It marks the screen busy, clears the ready and
 * pending flags, bumps the round number, appends a RoundResult to scoreList and hides the software
 * keyboard. Mode "1v1" always runs; other modes run only when not already busy.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.counter.setAttemptsInt
import app.counter.setMutableInt
import app.counter.setRoundInt

class RoundResetAction(
    private val onComplete: SoftwareKeyboardController?,
    private val modeField: MutableState<String>,
    private val busyFlag: MutableState<Boolean>,
    private val readyFlag: MutableState<Boolean>,
    private val roundCounter: MutableIntState,
    private val pendingFlag: MutableState<Boolean>,
    private val scoreList: MutableState<List<RoundResult>>,
    private val nameField: MutableState<String>,
    private val winCounter: MutableIntState,
    private val historyList: MutableState<List<RoundResult>>,
    private val totalCounter: MutableIntState,
    private val bestCounter: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // In 1v1 mode there is no busy guard, so repeated calls each add a round and a result.
        if (modeField.value == "1v1") {
            busyFlag.value = true
            readyFlag.value = false
            // The round number goes up by one per call: 4 is handed to setRoundInt as 5.
            setRoundInt(roundCounter, roundCounter.intValue + 1)
            pendingFlag.value = false
            // Each call appends one entry built from the current win count and name, with false as
            // the third argument. totalCounter is then set from historyList's size, not
            // scoreList's.
            scoreList.value = scoreList.value + RoundResult(winCounter.intValue, nameField.value, false)
            setMutableInt(totalCounter, historyList.value.size)
            onComplete?.hide()
        } else if (!busyFlag.value) {
            busyFlag.value = true
            readyFlag.value = false
            onComplete?.hide()
            pendingFlag.value = false
            setAttemptsInt(bestCounter, 0)
            setRoundInt(roundCounter, roundCounter.intValue + 1)
            scoreList.value = scoreList.value + RoundResult(winCounter.intValue, nameField.value, false)
            setMutableInt(totalCounter, historyList.value.size)
        }
    }
}
