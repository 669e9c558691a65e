// The 1v1 squad quiz (route quiz, JoinRouteComposable kind 0): its screen and the small state setters its
// compiled pieces call on OnlineMatchKt. The online play itself is drawn in SquadQuizOnline.kt.
package app.match

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.Player
import app.game3.Squad
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope

/** The squad quiz's route: solo, timed, or 1v1 online (joinCode joins that room); finishes stored through dao. */
@Composable
fun OnlineMatchScreen(repository: BoardGenerator, dao: OnlineMatchDao, joinCode: String?, onFinish: () -> Any?) {
    SquadQuizScreens.QuizScreen(repository, joinCode, { onFinish() }, dao)
}

/** Read by JoinRoomCoroutine for its side effect only (the class's statics loaded); nothing is kept in it. */
@JvmField
val items: List<Any?> = emptyList()

fun setBusy(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setGuestReady(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setHostReady(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setBooleanValue(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setScoreValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun setTimerValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

fun setCounterValue(state: MutableIntState, value: Int) {
    state.intValue = value
}

/** NEXT_SQUAD|index: after a pause, the squad at index (else the next one) with its picks, input and clock reset. */
@Suppress("UNCHECKED_CAST")
suspend fun showNextSquad(
    payload: String, between: MutableState<Boolean>, squadIndex: MutableIntState, squads: MutableState<List<Squad>>,
    myPicks: MutableState<Set<Long>>, input: MutableState<String>, opponentPicks: MutableState<Set<Long>>,
    pickedNames: MutableState<Set<String>>, points: MutableState<Map<Long, String>>, letters: MutableState<Map<Long, Int>>,
    squadSeconds: MutableState<Int>, timeLeft: MutableIntState, answering: MutableState<Boolean>, phase: MutableState<String>,
    over: MutableState<Boolean>,
) = nextRoundJob(
    payload, between as S.X_2, squadIndex, squads as S.X_2, myPicks as S.X_2, input as S.X_2, opponentPicks as S.X_2,
    pickedNames as S.X_2, points as S.X_2, letters as S.X_2, squadSeconds as S.X_2, timeLeft, answering as S.X_2,
    phase as S.X_2, over as S.X_2,
)

/** FINISH: the match stored in online_matches as "quiz", won on a strictly higher own score. */
suspend fun CoroutineScope.saveOnlineMatch(dao: OnlineMatchDao, myScore: Int, opponentScore: Int) =
    OnlineMatchSaver(dao, myScore, opponentScore).invoke(this)

/** Every player of the squads, for matching a CORRECT frame's name. */
fun squadPlayers(squads: List<Squad>): List<Player> = squads.flatMap { it.players }

/** The name without accents (é → e), for matching a CORRECT frame's name to a squad's player. */
fun String.stripAccents(): String =
    java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
