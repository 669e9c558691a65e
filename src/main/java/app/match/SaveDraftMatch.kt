/*
 * Turns a MatchResult into an OnlineMatchEntity of game type draft_battle, with goals for and
 * against as the two scores, and inserts it; won is true only for a WIN outcome, and any other
 * outcome stores false.
 */
package app.match

import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import app.betting.MatchOutcome
import app.betting.MatchResult

public class SaveDraftMatch(
    private val matchDao: OnlineMatchDao,
    private val result: MatchResult
) {
    public suspend fun save() {
        val isWin: Boolean = result.outcome == MatchOutcome.WIN
        val goalsFor: Int = result.goalsFor
        val goalsAgainst: Int = result.goalsAgainst
        val matchEntity = OnlineMatchEntity(myScore = goalsFor, oppScore = goalsAgainst, gameType = "draft_battle", won = isWin)
        matchDao.insertMatch(matchEntity)
    }
}
