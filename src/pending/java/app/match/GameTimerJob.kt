/*
 * Runs one timed round, advancing a step counter in slotStates and ending with WIN, LOSS or a
 * turn-limit warning. Other code can stop it early by setting roundDone or finished.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.ActiveMatch
import app.data.SquadStore
import kotlinx.coroutines.delay
import kotlin.random.Random

// Counts events at random intervals until the round ends after a random number of them.
suspend fun GameTimerJob(
    maxTurns: Int,
    active: MutableState<Boolean>,
    statusState: MutableState<String>,
    matchState: MutableState<ActiveMatch?>,
    roundDone: MutableState<Boolean>,
    finished: MutableState<Boolean>,
    slotStates: MutableIntState,
    lineupState: MutableState<Boolean>,
    resultState: MutableState<String?>,
    warningState: MutableState<Boolean>
) {
    // Runs only for an active, playing match with an open round and a non-empty squad.
    if (active.value && statusState.value == "playing" && matchState.value != null && !roundDone.value) {
        if (SquadStore.squad().isEmpty()) {
            return
        }
        val random = Random(System.currentTimeMillis())
        // The upper bound of nextInt is exclusive, so target is 4 to 8 steps, and each pause below
        // lasts 5000 to 11999 ms.
        val target = random.nextInt(4, 9)
        var step = 0
        while (!roundDone.value && !finished.value) {
            val pause = random.nextLong(5000L, 12000L)
            delay(pause)
            // The flags are checked again after sleeping, because other code may set them during
            // the wait.
            if (!roundDone.value && !finished.value) {
                step++
                slotStates.intValue = step
                if (step >= target) {
                    finished.value = true
                    val lineupComplete = lineupState.value
                    // If roundDone was already set elsewhere, only the result is written;
                    // otherwise this job also closes the round, triggers the loss feedback and
                    // records the loss for the match id.
                    if (lineupComplete) {
                        resultState.value = "WIN"
                    } else if (roundDone.value) {
                        resultState.value = "LOSS"
                    } else {
                        resultState.value = "LOSS"
                        roundDone.value = true
                        MatchFeedback.onLoss()
                        if (matchState.value != null) {
                            val match = matchState.value!!
                            MatchResults.recordLoss(match.id)
                        }
                    }
                } else if (step >= maxTurns) {
                    finished.value = true
                    warningState.value = true
                }
                if (roundDone.value || finished.value) {
                    return
                }
                continue
            }
            return
        }
    }
}
