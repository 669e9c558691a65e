/*
 * Runs a countdown as a coroutine body: if enabled, it sets busy, passes 3, 2, 1 and then 0 to
 * counter.i, clears busy and sets done.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import S.i

class CountdownRunner(
    private val enabledState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val counter: S.b0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabledState.value) return
        busyState.value = true
        counter.i(3)
        var i = 3
        // Each value holds for 800 ms, so 3, 2, 1 take 2400 ms, and the 500 ms after 0 makes about
        // 2900 ms in all.
        while (true) {
            counter.i(i)
            delay(800L)
            if (i > 1) {
                i--
            } else {
                break
            }
        }
        counter.i(0)
        delay(500L)
        busyState.value = false
        doneState.value = true
    }
}
