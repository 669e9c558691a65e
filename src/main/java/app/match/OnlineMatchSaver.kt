/*
 * Suspend function value that saves one quiz match through matchDao; the CoroutineScope argument
 * is never read.
 */
package app.match

import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import kotlinx.coroutines.CoroutineScope

class OnlineMatchSaver(
    val matchDao: OnlineMatchDao,
    val saveScoreOwn: Int,
    val saveScoreOpponent: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // won uses a strict comparison, so a 2 to 2 tie is saved with won false.
        matchDao.insertMatch(
            OnlineMatchEntity(
                myScore = saveScoreOwn,
                oppScore = saveScoreOpponent,
                gameType = "quiz",
                won = saveScoreOwn > saveScoreOpponent
            )
        )
    }
}
