/*
 * Unless skipping, sets the counter to 1, 2 and on up to 6, each after an 80 ms pause, so 6 is
 * reached after about 480 ms; skipping leaves the counter untouched.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Steps the counter from 1 to 6, 80 ms apart, unless skipped. */
class CountdownTicker(
    private val showSkip2: Boolean,
    private val count: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showSkip2) return
        for (i in 0..(6 - 1)) {
            delay(80)
            count.intValue = i + 1
        }
    }
}
