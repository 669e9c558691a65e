/*
 * Feeds the incoming messages of the current co-op client into a lobby message handler that
 * updates the shared Compose states passed in. When run as a coroutine block, it reads the client
 * from matchState and returns at once if there is none. Otherwise it builds one
 * LobbyMessageHandler over all the states, the DAO, Gson, the sound player and the scope, and
 * collects the client's messages into it. The call stays suspended while that collection runs.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.MatchResult2
import app.catalogue.SoundPlayer
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Tactic
import app.net.CoopClient
import com.seltevan.data.db.OnlineMatchDao
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/**
 * Every state here is shared by reference with the handler, so the handler's writes show up
 * directly in the UI that owns these states.
 */
internal class OnlineMatchSync(
    private val matchState: MutableState<CoopClient?>,
    private val gson: Gson,
    private val settings: SoundPlayer?,
    private val dao: OnlineMatchDao,
    private val userState: MutableState<String>,
    private val runState: MutableState<String>,
    private val roomState: MutableState<String>,
    private val cardState: MutableState<Boolean>,
    private val scoreState: MutableState<Set<Competition>>,
    private val timerState: MutableState<Formation>,
    private val playerState: MutableState<Tactic>,
    private val boardState: MutableState<ClosedFloatingPointRange<Float>>,
    private val historyState: MutableState<DraftState?>,
    private val themeState: MutableState<Boolean>,
    private val flagState: MutableIntState,
    private val listState: MutableState<List<String>>,
    private val errorState: MutableState<MatchResult2?>,
    private val labelStyle: MutableIntState,
    private val colorStyle: MutableIntState,
    private val scope: CoroutineScope,
    private val queryState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The client is read once at the start, so a client put into matchState later is not
        // picked up by this run.
        val coop = matchState.value as CoopClient? ?: return
        val pendingChannel = coop.messages
        // Every pending message of the client goes through the handler.
        val handler = LobbyMessageHandler(gson, settings, dao, userState, runState, roomState, cardState, matchState, scoreState, timerState, playerState, boardState, historyState, themeState, flagState, listState, errorState, labelStyle, colorStyle, scope, queryState)
        // Suspends until the message stream completes or this coroutine is cancelled, and nothing
        // after it runs before then.
        pendingChannel.collect(handler)
    }
}
