/*
 * Builds the player pool for a game and then hands off to GameStarter. Candidates come from a
 * filtered source, and a second source is used only when the first yields nothing. They are
 * shuffled, trimmed and stored in shared state with the position reset. GameStarter is then
 * launched in the given scope, sharing this loader's state holders, so run returns without waiting
 * for the first player.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerLoader(
    private val loading: MutableState<Boolean>,
    private val repository: BoardGenerator,
    private val query: MutableState<String>,
    private val limit: MutableIntState,
    private val playersState: MutableState<List<CareerPlayerSummary>>,
    private val position: MutableIntState,
    private val scope: CoroutineScope,
    private val gson: Gson,
    private val roundCounter: MutableIntState,
    private val yearState: MutableState<String>,
    private val attemptCount: MutableIntState,
    private val nextState: MutableState<String>,
    private val teamState: MutableState<String>,
    private val playerIdState: MutableState<List<CareerStep>>,
    private val counter: MutableIntState,
    private val statusState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val progressState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val stageState: MutableState<List<String>>,
    private val retryState: MutableIntState,
    private val clubState: MutableState<Boolean>,
    private val flagState: MutableIntState,
    private val gateState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val activeState: MutableState<String>,
    private val sessionState: MutableState<GameConnection?>,
    private val finishState: MutableState<Boolean>
) {
    suspend fun run() {
        // loading covers only the fetch, and it is cleared before GameStarter loads the first
        // career.
        loading.value = true
        var items = withContext(Dispatchers.IO) {
            app.match.FilterLoadedItemsCoroutine(query).invoke()
        }
        if (items.isEmpty()) {
            items = withContext(Dispatchers.IO) {
                app.match.FetchStringCoroutine(query).invoke()
            }
        }
        // Keeps up to limit + 10 players; for example, limit 10 gives at most 20, leaving spares
        // for players GameStarter skips for short careers. If fewer items come back, all of them
        // are kept.
        playersState.value = items.shuffled().take(limit.intValue + 10)
        // Position restarts at 0 so GameStarter begins at the head of the new list.
        position.intValue = 0
        loading.value = false
        scope.launch {
            // Holders are passed under GameStarter's parameter names. For example, yearState
            // receives the player name, attemptCount the rating, retryState the 30-second timer
            // and finishState the finished flag.
            GameStarter(
                gson = gson,
                index = position,
                playersState = playersState,
                roundCounter = roundCounter,
                roundLimit = limit,
                repository = repository,
                playerNameState = yearState,
                ageState = attemptCount,
                nationalityState = nextState,
                currentClub = teamState,
                clubsState = playerIdState,
                turnState = counter,
                resultState = statusState,
                playerLabelState = errorState,
                readyState = progressState,
                busyState = selectionState,
                answersState = stageState,
                timerSeconds = retryState,
                claimState = clubState,
                modeCounter = flagState,
                nextPlayerState = gateState,
                startedState = doneState,
                phaseState = activeState,
                connectionState = sessionState,
                finishedState = finishState
            ).run()
        }
    }
}
