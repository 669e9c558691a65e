package app.match

import S.h
import S.i
import kotlinx.coroutines.delay

suspend fun nextRoundJob(
    roomCode: String,
    syncGuestNext: S.X_2,
    syncLevelIndex: S.b0_2,
    puzzles: S.X_2,
    selected: S.X_2,
    text: S.X_2,
    bad: S.X_2,
    good: S.X_2,
    pending: S.X_2,
    mismatch: S.X_2,
    requiredAccuracyPercent: S.X_2,
    view: S.b0_2,
    syncHostFinishedLevel: S.X_2,
    syncResultShown: S.X_2,
    syncGuestNextLevelReady: S.X_2
) {
    delay(1500L)
    setBusy(syncGuestNext, false)
    // A numeric roomCode overrides the next index; otherwise it is the current index plus one,
    // e.g. 2 gives 3.
    val nextDensity =
        roomCode.toIntOrNull()
            ?: (syncLevelIndex.h() + 1)
    // Past the last puzzle, the per-level state is left as it is and the result screen is shown
    // instead.
    if (nextDensity < (puzzles.value as List<*>).size) {
        syncLevelIndex.i(nextDensity)
        selected.value = g6.w_2.r
        text.value = ""
        bad.value = g6.w_2.r
        good.value = g6.w_2.r
        pending.value = g6.v_2.r
        mismatch.value = g6.v_2.r
        view.i(
            (requiredAccuracyPercent.value as Number).toInt()
        )
        setGuestReady(
            syncHostFinishedLevel,
            true
        )
    } else {
        syncResultShown.value = "result"
        setGuestReady(
            syncHostFinishedLevel,
            false
        )
        setHostReady(
            syncGuestNextLevelReady,
            true
        )
    }
}
