/*
 * Fills the player pool for a new board and resets the board's counters before handing off to
 * prepareBoard. The primary catalogue is read on the IO dispatcher, and the fallback is tried the
 * same way only if that comes back empty. If both are empty, the load-failed message is shown and
 * nothing else changes. The reset runs on the caller's context, then prepareBoard is launched in
 * scope without being awaited, so this function returns while the board may still be in
 * preparation.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.R
import app.catalogue.BoardGenerator
import app.game3.Squad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads board data, sets up initial board state and then prepares the board in [scope].
 */
internal suspend fun loadCatalogue(
    context: Context,
    prefs: SharedPreferences,
    bestScoreKey: String,
    isLoadingState: MutableState<Boolean>,
    messageState: MutableState<String>,
    loader: BoardGenerator,
    teamsState: MutableState<List<Squad>>,
    numMatchesState: MutableIntState,
    allPlayersState: MutableState<List<Squad>>,
    boardMatchState: MutableIntState,
    squareState: MutableIntState,
    bingoState: MutableIntState,
    carryState: MutableIntState,
    dailyState: MutableIntState,
    moveState: MutableState<Boolean>,
    matchCompleteState: MutableState<List<Any>>,
    pointsState: MutableState<Boolean>,
    boardActualState: MutableState<Boolean>,
    layoutState: MutableIntState,
    scope: CoroutineScope,
    hintsNum: Int,
    highlightedState: MutableState<Any?>,
    secondsState: MutableIntState,
    hintVisibilityState: MutableState<Any?>,
    onGuessedPlayerIdsState: MutableState<Any?>,
    pinnedListState: MutableState<Any?>,
    hiddenRowState: MutableIntState,
    pinnedSquaresState: MutableState<Any?>,
    guessedPlayersState: MutableState<Any?>,
    revealedSquaresState: MutableState<Any?>,
    selectedSquareState: MutableState<Any?>,
    boardLayoutState: MutableState<Any?>,
    hiddenColState: MutableIntState,
    answersState: MutableState<Any?>,
    cumulativeState: MutableIntState,
    sharedState: MutableState<Any?>
) {
    isLoadingState.value = true
    messageState.value = ""
    val fresh = withContext(Dispatchers.IO) {
            val freshBoard = loadPrimaryCatalogue(loader, teamsState)
            freshBoard
    }
    if (fresh.isNotEmpty()) {
            // The pool is a random subset a little larger than the match count: with 5 matches, up
            // to 15 entries are kept, or all of them if fewer exist.
            allPlayersState.value = fresh.shuffled().take(numMatchesState.intValue + 10)
    } else {
            val fallback = withContext(Dispatchers.IO) {
                val fallbackCatalogue = loadFallbackCatalogue(loader, teamsState)
                fallbackCatalogue
            }
            if (fallback.isNotEmpty()) {
            allPlayersState.value = fallback.shuffled().take(numMatchesState.intValue + 10)
            } else {
                // Returning here leaves the previous pool and board counters in place.
                messageState.value = context.getString(R.string.load_failed)
                isLoadingState.value = false
                return
            }
    }
    boardMatchState.intValue = 0
    squareState.intValue = 0
    bingoState.intValue = 0
    carryState.intValue = 0
    dailyState.intValue = 0
    moveState.value = false
    matchCompleteState.value = emptyList()
    pointsState.value = true
    // isLoadingState goes false before prepareBoard is even launched, so it does not cover board
    // preparation.
    isLoadingState.value = false
    boardActualState.value = true
    // layoutState starts from the best score stored under bestScoreKey, or 0 when none is saved.
    val best = prefs.getInt(bestScoreKey, 0)
    layoutState.intValue = best
    scope.launch {
        prepareBoard(
            hintsNum,
            prefs,
            bestScoreKey,
            boardMatchState,
            allPlayersState,
            dailyState,
            numMatchesState,
            loader,
            highlightedState,
            secondsState,
            hintVisibilityState,
            onGuessedPlayerIdsState,
            teamsState,
            pinnedListState,
            hiddenRowState,
            pinnedSquaresState,
            guessedPlayersState,
            revealedSquaresState,
            selectedSquareState,
            boardLayoutState,
            hiddenColState,
            answersState,
            cumulativeState,
            sharedState,
            moveState,
            squareState,
            layoutState
        )
    }
}
