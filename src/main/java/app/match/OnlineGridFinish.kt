package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The online grid's end (FINISH|winner|hostScore|guestScore): the winner side read from this side's role as
 * WIN, LOSS or DRAW, the board locked, the clocks stopped, and the match stored in online_matches.
 */
@Suppress("UNUSED_PARAMETER")
fun finishMatch(
    matchDao: OnlineMatchDao, busy: MutableState<Boolean>, boardVisible: MutableState<Boolean>, result: MutableState<String?>,
    isHost: MutableState<Boolean>, matchId: MutableState<String?>, roundId: MutableState<Long>, opponentCountdown: MutableIntState,
    timeLeft: MutableIntState, scope: CoroutineScope, myScore: MutableIntState, opponentScore: MutableIntState, winner: String,
) {
    if (result.value != null) return
    val outcome = when (winner) {
        "DRAW" -> "DRAW"
        if (isHost.value) "HOST" else "GUEST" -> "WIN"
        else -> "LOSS"
    }
    result.value = outcome
    busy.value = true
    opponentCountdown.intValue = 0
    timeLeft.intValue = 0
    scope.launch { insertBingo(matchDao, outcome == "WIN", myScore, opponentScore) }
}
