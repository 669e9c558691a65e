/*
 * Connects the current lobby session's event stream to a MatchEventHandler. Nothing is collected
 * if there is no session or the session has no events. Otherwise the handler is built from the
 * Gson instance, players, haptics, sound player, scope, DAO and the many UI state holders. This
 * call then suspends inside collect, so every event reaches the handler, which can write to those
 * same state objects.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.catalogue.SoundPlayer
import app.net.LobbySession
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMatch(
    userState: MutableState<LobbySession?>,
    gson: com.google.gson.a_2,
    players: List<Any?>,
    haptics: HapticFeedback,
    soundPlayer: SoundPlayer,
    scope: CoroutineScope,
    matchDao: OnlineMatchDao,
    filterState: MutableState<Any?>,
    sortState: MutableState<Any?>,
    searchState: MutableState<Any?>,
    sizeState: MutableState<Any?>,
    viewState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    flagState: MutableIntState,
    tabState: MutableState<Any?>,
    listState: MutableState<Any?>,
    selectionState: MutableIntState,
    pinState: MutableIntState,
    errorState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    dismissState: MutableIntState,
    titleState: MutableState<Any?>,
    subtitleState: MutableState<Any?>,
    summaryState: MutableState<Any?>,
    footerState: MutableState<Any?>,
    badgeState: MutableState<Any?>,
    countState: MutableState<Any?>,
    rankState: MutableState<Any?>,
    scoreState: MutableState<Any?>,
    gameState: MutableIntState,
    roundState: MutableState<Any?>,
    timerState: MutableState<Any?>,
    extraState: MutableIntState,
    doneState: MutableIntState
) {
    // The value is read and discarded, and this happens before the session checks, so it occurs
    // even when the function returns early.
    MatchLists.defaults
    // The session is read once; a session set after this call is not picked up by it.
    val session = userState.value ?: return
    val events = session.events ?: return
    // Hand every session event to the match handler
    val listener = MatchEventHandler(
        gson, players, haptics, soundPlayer, scope, matchDao,
        filterState, sortState, searchState, sizeState, viewState, pageState,
        flagState, tabState, listState, selectionState, pinState, errorState,
        loadingState, resultState, dismissState, titleState, subtitleState,
        summaryState, footerState, badgeState, countState, rankState,
        scoreState, gameState, roundState, timerState, extraState, doneState
    )
    // The states are passed by reference, so anything the handler writes to them is visible to
    // whoever holds those same state objects.
    events.collect(listener)
}
