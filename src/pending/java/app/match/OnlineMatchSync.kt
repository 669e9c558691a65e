package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.SettingsRepository
import app.net.CoopClient
import com.seltevan.data.db.OnlineMatchDao
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Bridges the client's pending messages to the lobby handler and forwards every state holder
 * unchanged.
 */
internal class OnlineMatchSync(
    private val matchState: MutableState<Any?>,
    private val gson: Gson,
    private val settings: SettingsRepository,
    private val dao: OnlineMatchDao,
    private val userState: MutableState<Any?>,
    private val runState: MutableState<Any?>,
    private val roomState: MutableState<Any?>,
    private val cardState: MutableState<Any?>,
    private val scoreState: MutableState<Any?>,
    private val timerState: MutableState<Any?>,
    private val playerState: MutableState<Any?>,
    private val boardState: MutableState<Any?>,
    private val historyState: MutableState<Any?>,
    private val themeState: MutableState<Any?>,
    private val flagState: MutableIntState,
    private val listState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val labelStyle: MutableIntState,
    private val colorStyle: MutableIntState,
    private val scope: CoroutineScope,
    private val queryState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Returns quietly when no client is set; a non-null value of another type throws on the
        // cast.
        val coop = matchState.value as CoopClient? ?: return
        // Without a pending stream there is nothing to collect.
        val pendingChannel = coop.pendingChannel ?: return
        // Every pending message of the client goes through the handler.
        val handler = LobbyMessageHandler(gson, settings, dao, userState, runState, roomState, cardState, matchState, scoreState, timerState, playerState, boardState, historyState, themeState, flagState, listState, errorState, labelStyle, colorStyle, scope, queryState)
        // Suspends this coroutine while messages are handled in arrival order, until the stream
        // ends or the scope is cancelled.
        pendingChannel.collect(handler)
    }
}
