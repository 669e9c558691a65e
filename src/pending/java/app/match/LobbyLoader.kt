/*
 * Prepares a lobby session and then hands it off to a match-start coroutine. Between two
 * GameStateUtils.setDismissed calls on loading, it fetches entries on the IO dispatcher, shuffles
 * them and keeps a capped number, then zeroes the counters and clears the messages. Only after
 * that does it launch GameStarter in the given scope with the entries and the many match states.
 * The caller should pass the same state objects its UI observes.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.common.GameStateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadLobby(
    loading: MutableState<Boolean>,
    boardGenerator: BoardGenerator,
    baseId: MutableState<String?>,
    limitHolder: MutableIntState,
    entriesList: MutableState<List<Any?>?>,
    indexHolder: MutableIntState,
    roundHolder: MutableIntState,
    totalHolder: MutableIntState,
    levelHolder: MutableIntState,
    stepsHolder: MutableIntState,
    gameOverFlag: MutableState<Boolean>,
    messages: MutableState<List<Any?>?>,
    scope: CoroutineScope,
    gson: com.google.gson.a_2,
    roomsState: MutableState<Any?>,
    lobbyState: MutableIntState,
    inMatchFlag: MutableState<Boolean?>,
    myTurnFlag: MutableState<Boolean?>,
    selectingFlag: MutableState<Boolean?>,
    guessIndexHolder: MutableIntState,
    playingFlag: MutableState<Any?>,
    mySlotsState: MutableState<Any?>,
    correctState: MutableState<Any?>,
    summaryState: MutableState<Any?>,
    revealedState: MutableState<Any?>,
    previewIndexHolder: MutableIntState,
    lifeState: MutableState<Any?>,
    readyState: MutableIntState,
    readyIndexHolder: MutableState<Any?>,
    stateHolder: MutableState<Any?>,
    onEveryChatFlag: MutableState<Any?>,
    soundFlag: MutableState<Any?>,
) {
    GameStateUtils.setDismissed(loading, true)
    // Runs FilterEligibleCoroutine on Dispatchers.IO and suspends until its list is ready.
    val base = withContext(Dispatchers.IO, FilterEligibleCoroutine(boardGenerator, baseId, null))
    // fall back to the second source when the first one yields nothing
    if (base.isEmpty()) {
        // Both branches keep at most limit + 10 shuffled items. With a limit of 5 and 40 entries,
        // 15 survive; shorter lists are kept whole, and an empty list stays empty.
        entriesList.value = GameStateUtils.shuffledCopy(
            withContext(Dispatchers.IO, MatchStateCollector(boardGenerator, baseId, null)),
        ).take(limitHolder.intValue + 10)
    } else {
        entriesList.value = GameStateUtils.shuffledCopy(base).take(limitHolder.intValue + 10)
    }
    // The counters are reset and the game-over flag cleared before GameStarter is launched, so it
    // starts from zeroed values.
    GameStateUtils.setTotalInt(indexHolder, 0)
    GameStateUtils.setLevelInt(roundHolder, 0)
    GameStateUtils.setTriesInt(totalHolder, 0)
    GameStateUtils.setStreakInt(levelHolder, 0)
    GameStateUtils.setRoundInt(stepsHolder, 0)
    GameStateUtils.setFinished(gameOverFlag, false)
    messages.value = emptyList()
    GameStateUtils.setDismissed(loading, false)

    // The coroutine is launched rather than awaited, so loadLobby returns once setup is done and
    // GameStarter runs on in scope. It receives entriesList and stepsHolder after they have been
    // set above.
    scope.launch(
        block = GameStarter(
            gson,
            indexHolder,
            entriesList,
            stepsHolder,
            limitHolder,
            boardGenerator,
            roomsState,
            lobbyState,
            inMatchFlag,
            myTurnFlag,
            selectingFlag,
            guessIndexHolder,
            playingFlag,
            mySlotsState,
            correctState,
            summaryState,
            revealedState,
            previewIndexHolder,
            lifeState,
            readyState,
            readyIndexHolder,
            stateHolder,
            onEveryChatFlag,
            soundFlag,
            gameOverFlag,
            null,
        ),
    )
}
