// Settlement helpers of the predictions mode: each market against a played match, the match feedback, and the balance write.
package util

import android.content.Context
import android.os.Vibrator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.Bet
import app.betting.MarketType
import app.betting.MatchOutcome
import app.betting.MatchResult
import app.game3.EventType

/** Whether a market came in for this match: goals on the final score, corners and cards (red ones too) on the events. */
fun marketWon(type: MarketType, result: MatchResult): Boolean {
    val goals = result.goalsFor + result.goalsAgainst
    val corners = result.events.count { it.type == EventType.CORNER }
    val cards = result.events.count { it.type == EventType.YELLOW_CARD || it.type == EventType.RED_CARD }
    return when (type) {
        MarketType.MATCH_WIN -> result.outcome == MatchOutcome.WIN
        MarketType.MATCH_DRAW -> result.outcome == MatchOutcome.DRAW
        MarketType.MATCH_LOSS -> result.outcome == MatchOutcome.LOSS
        MarketType.BTTS_YES -> result.goalsFor > 0 && result.goalsAgainst > 0
        MarketType.BTTS_NO -> result.goalsFor == 0 || result.goalsAgainst == 0
        MarketType.OVER_GOALS_1_5 -> goals > 1.5
        MarketType.UNDER_GOALS_1_5 -> goals < 1.5
        MarketType.OVER_GOALS_2_5 -> goals > 2.5
        MarketType.UNDER_GOALS_2_5 -> goals < 2.5
        MarketType.OVER_GOALS_3_5 -> goals > 3.5
        MarketType.UNDER_GOALS_3_5 -> goals < 3.5
        MarketType.OVER_GOALS_4_5 -> goals > 4.5
        MarketType.UNDER_GOALS_4_5 -> goals < 4.5
        MarketType.OVER_CORNERS_7_5 -> corners > 7.5
        MarketType.UNDER_CORNERS_7_5 -> corners < 7.5
        MarketType.OVER_CORNERS_9_5 -> corners > 9.5
        MarketType.UNDER_CORNERS_9_5 -> corners < 9.5
        MarketType.OVER_CORNERS_11_5 -> corners > 11.5
        MarketType.UNDER_CORNERS_11_5 -> corners < 11.5
        MarketType.OVER_CARDS_2_5 -> cards > 2.5
        MarketType.UNDER_CARDS_2_5 -> cards < 2.5
        MarketType.OVER_CARDS_3_5 -> cards > 3.5
        MarketType.UNDER_CARDS_3_5 -> cards < 3.5
        MarketType.OVER_CARDS_4_5 -> cards > 4.5
        MarketType.UNDER_CARDS_4_5 -> cards < 4.5
    }
}

/** Each bet with whether it won, in the bets' order. */
fun evaluateBets(bets: List<Bet>, result: MatchResult): List<Pair<Bet, Boolean>> = bets.map { it to marketWon(it.type, result) }

/** A short buzz for a win, a longer one for a loss, none for a draw; the vibrator is looked up once and kept in [vibrator]. */
@Suppress("DEPRECATION")
fun playMatchFeedback(context: Context, isSimulating: MutableState<Boolean>, vibrator: MutableState<Any?>, result: MatchResult) {
    isSimulating.value = false
    val device = (vibrator.value ?: context.getSystemService(Context.VIBRATOR_SERVICE)?.also { vibrator.value = it }) as? Vibrator ?: return
    if (!device.hasVibrator()) return
    when (result.outcome) {
        MatchOutcome.WIN -> device.vibrate(60L)
        MatchOutcome.LOSS -> device.vibrate(200L)
        MatchOutcome.DRAW -> Unit
    }
}

fun updateIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}
