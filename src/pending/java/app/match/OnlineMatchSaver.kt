package app.match

import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity

class OnlineMatchSaver(
    val matchDao: OnlineMatchDao,
    val saveScoreOwn: Int,
    val saveScoreOpponent: Int
) : suspend (C6.x_2) -> Unit {
    override suspend fun invoke(p1: C6.x_2) {
        // The mode is always "quiz". A win needs a strictly higher own score, so a tie is saved as
        // not won.
        matchDao.insertMatch(
            OnlineMatchEntity(
                saveScoreOwn,
                saveScoreOpponent,
                "quiz",
                saveScoreOwn > saveScoreOpponent
            )
        )
    }
}
