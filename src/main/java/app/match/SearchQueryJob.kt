/*
 * Runs the generator's search on the current query text with leading and trailing whitespace
 * trimmed.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator

class SearchQueryJob(
    private val generator: BoardGenerator,
    private val query: MutableState<String>
) {
    suspend fun run() = generator.search(query.value.trim())
}
