/*
 * Loads the day's challenge figures from the DAO into Compose state in a fixed order: the attempt
 * count for dayKey, the getChallengeByDate value, then getAttempt(20). After that it either flags
 * the day finished or switches to the IO dispatcher to build a TopPlayersLoader from dayStart, the
 * board generator and two further states.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import com.seltevan.data.db.DailyChallengeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyChallengeLoader2(
    val dao: DailyChallengeDao,
    val dayKey: String,
    val streakState: MutableIntState,
    val bestStreakState: MutableState<Int?>,
    val totalState: MutableState<List<*>>,
    val finishedState: MutableState<String>,
    val dayStart: Long,
    val repo: BoardGenerator,
    val scopeA: MutableState<List<Any?>?>,
    val scopeB: MutableState<String>
) {
    suspend fun run() {
        val completed = dao.countAttemptsOn(dayKey)
        streakState.intValue = completed
        bestStreakState.value = dao.getChallengeByDate(dayKey)
        totalState.value = dao.getAttempt(20)
        // Three or more from countAttemptsOn marks the day finished and returns before top players
        // load.
        if (completed >= 3) {
            // The TopPlayersLoader on the other path gets finishedState too, so both branches
            // write the same state.
            finishedState.value = "finished"
            return
        }
        withContext(Dispatchers.IO) {
            TopPlayersLoader(dayStart, repo, scopeA, scopeB, finishedState)
        }
    }
}
