/*
 * Waits 1.8 seconds and clears the busy flag and message. Then, if a later step exists, it moves
 * to that step, clears the per-step selection, input and maps, and adds one to the round.
 * Otherwise it marks that no step remains and sets the host ready. advancing is cleared last on
 * both paths.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import util.format.FormatHelpers
import kotlinx.coroutines.delay

class AdvanceStepJob(
    private val busy: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val stepIndex: MutableIntState,
    private val steps: MutableState<List<Any?>>,
    private val selectedItems: MutableState<Set<Any?>>,
    private val inputText: MutableState<String>,
    private val assignments: MutableState<Map<Any?, Any?>>,
    private val markers: MutableState<Map<Any?, Any?>>,
    private val hints: MutableState<Map<Any?, Any?>>,
    private val round: MutableIntState,
    private val hasNextStep: MutableState<Boolean>,
    private val hostReady: MutableState<Boolean>,
    private val advancing: MutableState<Boolean>
) {
    suspend fun run() {
        delay(1_800L)
        busy.setBusy(false)
        message.value = ""
        // With 3 steps, index 0 or 1 advances and index 2 takes the else branch. An empty list
        // makes the bound -1, so it also finishes.
        if (stepIndex.intValue < steps.value.size - 1) {
            FormatHelpers.increment(stepIndex, 1)
            selectedItems.value = emptySet()
            inputText.value = ""
            assignments.value = emptyMap()
            markers.value = emptyMap()
            hints.value = emptyMap()
            FormatHelpers.increment(round, 1)
            hasNextStep.value = true
        } else {
            hasNextStep.value = false
            hostReady.setHostReady(true)
        }
        advancing.value = false
    }
}
