/*
 * Shares all of its state with other code through the holders it was built with, and never reads
 * its C6.x_2 argument. The countdown and the expiry step both re-read matchTimerRunning and
 * currentMatchResult, so another writer can stop the timer or post a result at any point.
 */
package app.match

import app.welrara.WelraRaUtils

// Раз в секунду уменьшает таймер; когда время вышло, завершает раунд и записывает пропущенный ответ.
class TimerExpiryCoroutine(
    val onTimeout: E0.d1_2?,
    val showMatchResult: S.X_2,
    val matchTimerRunning: S.X_2,
    val matchTimerSeconds: S.b0_2,
    val currentMatchResult: S.X_2,
    val currentTargetScore: S.b0_2,
    val onlineMatchId: S.b0_2,
    val timerStarted: S.X_2,
    val battleCurrentCell: S.X_2,
    val matchResultUrl: S.X_2,
    val matchTimerMinutes: S.b0_2,
    val gw3Synced: S.X_2,
    val gw3CurrentGw: S.b0_2
) : suspend (C6.x_2) -> Unit {
    override suspend fun invoke(p1: C6.x_2) {
        if (!WelraRaUtils.readExpanded(showMatchResult) || !(matchTimerRunning.value as Boolean)) return

        // The loop ends at zero seconds, on a stopped timer or on a posted result; starting from 3
        // with nothing else changing, it runs three passes.
        while (matchTimerSeconds.h() > 0 && matchTimerRunning.value as Boolean && !(currentMatchResult.value as Boolean)) {
            C6.z_2.g(1000L)
            // Checked again after the wait, so a result posted during the wait does not take off
            // another second.
            if (currentMatchResult.value as Boolean) break
            WelraRaUtils.setIndexInt(matchTimerSeconds, matchTimerSeconds.h() - 1)
        }

        // Expires only after an undisturbed countdown to zero; reaching this point after a stop or
        // a posted result changes nothing.
        if (matchTimerSeconds.h() <= 0 && matchTimerRunning.value as Boolean && !(currentMatchResult.value as Boolean)) {
            currentMatchResult.value = true
            matchTimerRunning.value = false
            WelraRaUtils.putInt(currentTargetScore, 0)
            WelraRaUtils.setValueInt(onlineMatchId, onlineMatchId.h() + 1)
            timerStarted.value = false
            val rounds = battleCurrentCell.value as List<*>
            val url = matchResultUrl.value as String?
            val minutes = matchTimerMinutes.h()
            // Builds a new list with the missed round appended rather than changing the old one.
            battleCurrentCell.value = rounds + RoundResult(minutes, url, false)
            WelraRaUtils.storeInt(gw3CurrentGw, (gw3Synced.value as List<*>).size)
            if (onTimeout != null) {
                (onTimeout as E0.A0).a()
            }
        }
    }
}
