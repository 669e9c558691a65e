/*
 * Loads a new draft and opponent list for the current event, then resets the per-round state held
 * in caller-owned Compose states so a new betting round can begin. The fetch runs on
 * Dispatchers.IO, and the results and resets are written after withContext returns. On success,
 * phase moves from "loading" to "betting" and the loading flag is cleared before the one-time
 * bonus is applied.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.DraftState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

public suspend fun BettingRefreshCoroutine(
    bonusGranted: MutableState<Boolean>,
    repository: BoardGenerator,
    eventId: MutableState<String?>,
    draft: MutableState<DraftState?>,
    opponents: MutableState<List<Any?>?>,
    loadedAt: MutableState<Long>,
    matches: MutableState<List<Any?>>,
    matchIndex: MutableIntState,
    balanceHistory: MutableState<List<Any?>>,
    eliminated: MutableState<Boolean>,
    singles: MutableState<List<Any?>?>,
    coupon: MutableState<String?>,
    betResults: MutableState<List<Any?>>,
    streak: MutableIntState,
    categoryHits: MutableState<List<Any?>>,
    phase: MutableState<String>,
    loading: MutableState<Boolean>,
    balance: MutableIntState,
    points: MutableIntState,
) {
    loading.value = true
    phase.value = "loading"
    try {
        // fetchCompatibility returns a pair, which is destructured here into the drawn draft and
        // the opponent list.
        val (drawn, opponentList) = withContext(Dispatchers.IO) {
            repository.fetchCompatibility(eventId.value)
        }
        draft.value = drawn
        opponents.value = opponentList
        points.intValue = 0
        loadedAt.value = System.nanoTime()
        matches.value = emptyList()
        matchIndex.intValue = 0
        // The history restarts with the current balance as its only entry; for example, a balance
        // of 120 gives [120].
        balanceHistory.value = listOf(balance.intValue)
        MatchContent.setPaused(eliminated, false)
        singles.value = emptyList()
        coupon.value = null
        betResults.value = emptyList()
        streak.intValue = 0
        categoryHits.value = emptyList()
        phase.value = "betting"
        loading.value = false
        // Grant the 50-credit bonus only once
        if (!bonusGranted.value) {
            // The bonus comes after the reset, so the history rebuilt on the next line holds the
            // balance as setBetCount left it.
            MatchContent.setBetCount(balance, balance.intValue + 50)
            balanceHistory.value = listOf(balance.intValue)
            // The flag lives in caller-owned state, so it persists across refreshes and later
            // calls skip the bonus.
            bonusGranted.value = true
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic catch below cannot absorb it. In that case
        // loading stays true.
        throw e
    } catch (e: Exception) {
        // Other failures only clear the loading flag. The phase stays "loading", which then shows
        // that no team could be drawn, and the previous draft and opponents stay in place.
        loading.value = false
    }
}
