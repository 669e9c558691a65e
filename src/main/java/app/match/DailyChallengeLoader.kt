/*
 * Refreshes daily-challenge state in a fixed order. If sinceState holds a Long, it first passes
 * that value and limit to dao.updateAttempt. It then queries the challenge for date, the attempts
 * counted on date, and getAttempt(20), and hands each result to its state holder.
 */
package app.match

import com.seltevan.data.db.DailyChallengeDao
import S.X_2
import S.b0_2
import S.i

class DailyChallengeLoader(
    private val dao: DailyChallengeDao,
    private val date: String,
    private val sinceState: X_2,
    private val limit: Int,
    private val countState: X_2,
    private val progressHolder: b0_2,
    private val challengesState: X_2
) {
    suspend fun load() {
        (sinceState.value as Long?)?.let {
            dao.updateAttempt(it, limit)
        }

        // Each state is published as soon as its query finishes
        val count = dao.getChallengeByDate(date)
        countState.value = count
        val completed = dao.countAttemptsOn(date)
        progressHolder.i(completed)
        val challenges = dao.getAttempt(20)
        challengesState.value = challenges
    }
}
