/*
 * Applies a pending refresh trigger through the DAO if there is one, then fills the total count,
 * current offset and challenge list states from three DAO queries, one after another.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.DailyChallengeDao

private suspend fun LoadChallengesCoroutine(
    dailyChallengeDao: DailyChallengeDao,
    userId: String,
    refreshTrigger: MutableState<Long?>,
    PAGE_SIZE: Int,
    totalChallengesCount: MutableState<Int>,
    currentOffset: MutableIntState,
    challenges: MutableState<List<DailyChallenge>>
) {
    // Skipped when the trigger is null.
    refreshTrigger.value?.let { trigger ->
        dailyChallengeDao.updateAttempt(trigger, PAGE_SIZE)
    }
    totalChallengesCount.value = dailyChallengeDao.getChallengeByDate(userId)
    currentOffset.intValue = dailyChallengeDao.countAttemptsOn(userId)
    challenges.value = dailyChallengeDao.getAttempt(20)
}
