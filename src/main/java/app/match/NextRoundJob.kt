package app.match

import S.h
import S.i
import kotlinx.coroutines.delay

suspend fun nextRoundJob(
    payload: String,
    between: S.X_2,
    squadIndex: S.b0_2,
    squads: S.X_2,
    myPicks: S.X_2,
    input: S.X_2,
    opponentPicks: S.X_2,
    pickedNames: S.X_2,
    points: S.X_2,
    letters: S.X_2,
    squadSeconds: S.X_2,
    timeLeft: S.b0_2,
    answering: S.X_2,
    phase: S.X_2,
    over: S.X_2
) {
    delay(1500L)
    setBusy(between, false)
    // A numeric payload overrides the next index; otherwise it is the current index plus one,
    // e.g. 2 gives 3.
    val next =
        payload.toIntOrNull()
            ?: (squadIndex.h() + 1)
    // Past the last squad, the per-squad state is left as it is and the result screen is shown
    // instead.
    if (next < (squads.value as List<*>).size) {
        squadIndex.i(next)
        myPicks.value = g6.w_2.r
        input.value = ""
        opponentPicks.value = g6.w_2.r
        pickedNames.value = g6.w_2.r
        points.value = g6.v_2.r
        letters.value = g6.v_2.r
        timeLeft.i(
            (squadSeconds.value as Number).toInt()
        )
        setGuestReady(
            answering,
            true
        )
    } else {
        phase.value = "result"
        setGuestReady(
            answering,
            false
        )
        setHostReady(
            over,
            true
        )
    }
}
