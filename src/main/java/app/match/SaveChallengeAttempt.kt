/*
 * Outside "playing" does nothing; otherwise marks the round started and, once per attemptRecorded
 * flag, counts an attempt and stores the new row id.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.DailyChallengeAttemptEntity
import com.seltevan.data.db.DailyChallengeDao

suspend fun saveChallengeAttempt(
    dao: DailyChallengeDao,
    challengeKey: String,
    state: MutableState<String>,
    roundStarted: MutableState<Boolean>,
    attemptRecorded: MutableState<Boolean>,
    attemptCount: MutableIntState,
    attemptId: MutableState<Long>,
) {
    if (state.value != "playing") return
    roundStarted.value = true
    if (attemptRecorded.value) return
    // Set before the suspending insert, so a second call made while the insert is suspended
    // returns early.
    attemptRecorded.value = true
    attemptCount.intValue = attemptCount.intValue + 1
    val id = dao.insertAttempt(
        DailyChallengeAttemptEntity(0L, challengeKey, 0, System.currentTimeMillis())
    )
    attemptId.value = id
}
