/*
 * Counts from zero up to the group's match count, one step every 120 ms, so items can appear one
 * after another.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import app.model.MatchGroup
import kotlinx.coroutines.delay

suspend fun staggeredIndexLoop(items: MatchGroup, counter: MutableIntState) {
    // Resetting first restarts the reveal from zero each time the loop is launched.
    counter.intValue = 0
    repeat(items.matches.size) {
        delay(120)
        counter.intValue = counter.intValue + 1
    }
}
