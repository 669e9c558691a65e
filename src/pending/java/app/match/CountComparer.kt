/*
 * Reads both counters' current values once and passes them, with the enabled and forced flags, to
 * DraftRepository.compareCounts.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import app.catalogue.DraftRepository

class CountComparer(
    val repo: DraftRepository,
    val enabled: Boolean,
    val forced: Boolean,
    val countA: MutableIntState,
    val countB: MutableIntState
) {
    suspend fun run() {
        val a = countA.intValue
        val b = countB.intValue
        // The second parameter keeps its default value.
        repo.compareCounts(a, countB = b, enabled = enabled, forced = forced)
    }
}
