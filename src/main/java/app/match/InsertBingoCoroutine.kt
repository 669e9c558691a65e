/*
 * Saves a finished bingo match to the local database using the current values of the two counters
 * and the given win flag.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.insertBingo(
    matchDao: OnlineMatchDao,
    won: Boolean,
    myCounterDelegate: MutableIntState,
    oppCounterDelegate: MutableIntState
) {
    // Save match to local DB
    val myTicked    by myCounterDelegate
    // The delegated counters are read when the entity is built, so later counter changes do not
    // affect the saved row.
    val oppTicked   by oppCounterDelegate
    val entity = OnlineMatchEntity(
        myScore   = myTicked,
        oppScore  = oppTicked,
        gameType  = "bingo",
        won       = won
    )
    matchDao.insertMatch(entity)
}
