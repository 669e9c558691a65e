package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.DraftState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

public suspend fun BettingRefreshCoroutine(
    canBetState: MutableState<Boolean>,
    repository: BoardGenerator,
    eventId: MutableState<String?>,
    eventState: MutableState<DraftState?>,
    standingsState: MutableState<List<Any?>?>,
    lastUpdateNanos: MutableState<Long>,
    winnerState: MutableState<List<Any?>>,
    roundIndex: MutableIntState,
    scoreList: MutableState<List<Any?>>,
    isPaused: MutableState<Boolean>,
    pendingBetState: MutableState<List<Any?>?>,
    resultState: MutableState<String?>,
    lastResult: MutableState<List<Any?>>,
    betIndex: MutableIntState,
    errorState: MutableState<List<Any?>>,
    statusText: MutableState<String>,
    isLoading: MutableState<Boolean>,
    betCounter: MutableIntState,
    lastUpdateIndex: MutableIntState,
) {
    isLoading.value = true
    statusText.value = "loading"
    try {
        // The fetch runs on the IO dispatcher, and every state write below happens back on the
        // caller's context once it returns.
        val (draft, standings) = withContext(Dispatchers.IO) {
            repository.fetchCompatibility(eventId.value)
        }
        eventState.value = draft
        standingsState.value = standings
        lastUpdateIndex.intValue = 0
        lastUpdateNanos.value = System.nanoTime()
        winnerState.value = emptyList()
        roundIndex.intValue = 0
        scoreList.value = listOf(betCounter.intValue)
        MatchContent.setPaused(isPaused, false)
        pendingBetState.value = emptyList()
        resultState.value = null
        lastResult.value = emptyList()
        betIndex.intValue = 0
        errorState.value = emptyList()
        statusText.value = "betting"
        isLoading.value = false
        // Grant the 50-credit bonus only once
        if (!canBetState.value) {
            MatchContent.setBetCount(betCounter, betCounter.intValue + 50)
            // Set again because the list set above still holds the count from before the bonus.
            scoreList.value = listOf(betCounter.intValue)
            canBetState.value = true
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still stops this coroutine; the generic catch
        // below would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        // Other failures only clear the loading flag. The status text stays "loading", and a
        // failed fetch leaves the previous event and standings in place.
        isLoading.value = false
    }
}
