/*
 * Fills results with search hits for the current query, but only while gameStatus is "playing" and
 * the query has at least three characters.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPlayingListJob(
    private val query: MutableState<String>,
    private val gameStatus: MutableState<String>,
    private val results: MutableState<List<Any?>>,
    private val generator: BoardGenerator
) {
    suspend fun run() {
        results.value = when {
            // Shorter queries or any other status set an empty list without searching; "ab" gives
            // an empty list, and so does "abc" while not playing.
            query.value.length < 3 || gameStatus.value != "playing" -> emptyList()
            else -> withContext(Dispatchers.IO) { SearchQueryJob(generator, query).run() } as List<Any?>
        }
    }
}
