/*
 * Waits until every player on the team has been marked as used, then shows a one-second loading
 * phase before handing the match states to finishRound. Most state parameters are not read here
 * and are only passed through.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.Player
import kotlinx.coroutines.delay

/**
 * Once every player of [teamList] has its id in [usedIdsState], shows the loading state for a second
 * and then finishes the round.
 */
suspend fun CoinPollingJob(teamList: List<Player>, usedIdsState: MutableState<Set<Long>>, loadingState: MutableState<Boolean>, idleState: MutableState<Boolean>, scope: kotlinx.coroutines.CoroutineScope,
                           homeScoreState: MutableState<Any?>, awayScoreState: MutableState<Any?>, matchFilter: S.b0_2, periodState: MutableState<Any?>, clockState: MutableState<Any?>, goalsState: MutableState<Any?>, penaltiesState: MutableState<Any?>, foulsState: MutableState<Any?>, shotsState: MutableState<Any?>, cardsState: MutableState<Any?>, substitutionsState: MutableState<Any?>, timeoutsState: MutableState<Any?>, filterKey: S.b0_2, resultState: MutableState<Any?>) {
    // Needed because all on an empty list is true, so an empty team would otherwise finish the
    // round at once.
    if (teamList.isEmpty()) return
    if (!teamList.all { usedIdsState.value.contains(it.id) }) return
    loadingState.value = true
    idleState.value = false
    // Suspends without blocking; the loading flag is cleared before finishRound runs.
    delay(1000)
    loadingState.value = false
    finishRound(scope, homeScoreState, awayScoreState, teamList, periodState, clockState, matchFilter, goalsState,
        usedIdsState, penaltiesState, foulsState, shotsState, cardsState, substitutionsState, timeoutsState,
        idleState, filterKey, resultState
    )
}
