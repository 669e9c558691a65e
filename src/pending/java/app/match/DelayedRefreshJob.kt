/*
 * Waits five seconds and then ends the current round by handing every match state holder to
 * finishRound. The visible flag is checked after the wait, so hiding the view during the delay
 * skips the round end, and cancelling the calling coroutine stops it as well.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun DelayedRefreshJob(
    visible: MutableState<Boolean>,
    scope: CoroutineScope,
    rows: List<MatchRound>,
    stage: MutableState<TournamentStage>,
    currentRound: MutableState<Int>,
    homeScore: MutableIntState,
    results: MutableState<List<MatchRound>>,
    opponent: MutableState<String>,
    playing: MutableState<Boolean>,
    finished: MutableState<Boolean>,
    champion: MutableState<Boolean>,
    eliminated: MutableState<Boolean>,
    showSummary: MutableState<Boolean>,
    commentary: MutableState<List<String>>,
    highlights: MutableState<List<String>>,
    awayScore: MutableIntState,
    minute: MutableState<Int>,
    paused: MutableState<Boolean>
) {
    delay(5000)
    if (visible.value) {
        // The arguments are passed in a different order from this function's own parameters, so
        // check each position against finishRound when editing.
        finishRound(
            scope,
            stage,
            currentRound,
            rows,
            results,
            opponent,
            homeScore,
            playing,
            finished,
            champion,
            visible,
            eliminated,
            showSummary,
            commentary,
            highlights,
            minute,
            awayScore,
            paused
        )
    }
}
