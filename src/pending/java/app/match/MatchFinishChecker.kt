/*
 * Runs a countdown of rounds and then settles the match. run suspends, lowering roundsLeft once
 * per second while running stays true. If the count reaches zero while running is still true, it
 * compares the two scores, sends a FINISH message through listener when hostTurn is true, and
 * hands all the state to GameUiHelpers.finishMatch. Every path that gets past the first check ends
 * by setting running to false.
 */
package app.match

import com.seltevan.data.db.OnlineMatchDao
import app.game2.GameUiHelpers
import app.net.BingoClient
import util.format.FormatHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class MatchFinishChecker(
    private val running: MutableState<Boolean>,
    private val roundsLeft: MutableIntState,
    private val hostTurn: MutableState<Boolean>,
    private val hostScore: MutableIntState,
    private val guestScore: MutableIntState,
    private val listener: MutableState<BingoClient?>,
    private val matchDao: OnlineMatchDao,
    private val seriesId: MutableState<Any?>,
    private val seriesLength: MutableState<Any?>,
    private val draftFlag: MutableState<Any?>,
    private val statusText: MutableState<Any?>,
    private val roundCounter: MutableIntState,
    private val drawCounter: MutableIntState,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        // If running is already false, run returns here and does not clear running again.
        if (!running.value) {
            return
        }
        while (running.value && roundsLeft.intValue > 0) {
            // The delay comes before the decrement, so a count of 3 takes about three seconds to
            // reach zero.
            delay(1000L)
            FormatHelpers.advanceBy(roundsLeft, -1)
        }
        // Checking running again means a match stopped during the countdown is not settled.
        if (running.value && roundsLeft.intValue <= 0) {
            val hostView = GameUiHelpers.readBooleanState(hostTurn)
            // If both reads of hostTurn give true, with hostScore 3 and guestScore 5, then
            // hostPoints is 3, guestPoints is 5 and the outcome is GUEST. If both give false, the
            // two scores swap roles.
            val hostPoints = if (hostView) hostScore.intValue else guestScore.intValue
            val guestPoints = if (hostTurn.value) guestScore.intValue else hostScore.intValue
            val outcome = when {
                hostPoints == guestPoints -> "DRAW"
                hostPoints > guestPoints -> "HOST"
                else -> "GUEST"
            }
            // The FINISH message is sent only when hostTurn is true. A null listener skips the
            // message, but finishMatch still runs.
            if (hostTurn.value) {
                val value = listener.value
                if (value != null) {
                    value.sendMessage("FINISH|" + outcome + "|" + hostPoints + "|" + guestPoints)
                }
            }
            GameUiHelpers.finishMatch(
                matchDao,
                seriesId,
                running,
                seriesLength,
                hostTurn,
                draftFlag,
                statusText,
                roundCounter,
                drawCounter,
                scope,
                hostScore,
                guestScore,
                outcome
            )
        }
        running.value = false
    }
}
