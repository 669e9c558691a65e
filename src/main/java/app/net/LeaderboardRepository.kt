/*
 * Reads daily challenge attempts from the DAO and turns them into leaderboard entries, ranked by
 * their position in the returned list.
 */
package app.net

import com.seltevan.data.db.DailyChallengeAttemptEntity
import com.seltevan.data.db.DailyChallengeDao
import collections.CollectionUtils
import collections.ListFactory

class LeaderboardRepository(
    val dao: DailyChallengeDao
) {
    suspend fun loadTopEntries(i: Int): List<LeaderboardEntry> {
        // A limit below 1 is raised to 1, so 0 and -5 both pass 1 to getAttempt.
        val l = if (i < 1) 1 else i
        val read = dao.getAttempt(l)
        val array = ArrayList<LeaderboardEntry>(
            CollectionUtils.sizeOrDefault(read, 10)
        )
        var index = 0
        for (batchPlayers in read) {
            // index turns negative only if it wraps past Int.MAX_VALUE, and in that case this
            // throws.
            if (index < 0) {
                ListFactory.indexOverflow()
                throw NullPointerException()
            }
            // Incremented before use, so the first entry gets rank 1.
            index++
            val item = batchPlayers as DailyChallengeAttemptEntity
            array.add(
                LeaderboardEntry(
                    score = item.score,
                    rank = index,
                    date = item.date
                )
            )
        }
        return array
    }
}
