/*
 * Clears one field, then fills resultsTarget with search results for queryField, skipping the
 * search for short queries.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchResultsCoroutine(clearField: MutableState<String>, queryField: MutableState<String>, resultsTarget: MutableState<List<String>>, client: BoardGenerator) {
    clearField.value = ""
    // A query under three characters after trimming gives an empty list and no search: "  ab "
    // trims to "ab", length 2.
    val results = if (queryField.value.trim().length < 3) {
        emptyList<String>()
    } else {
        // The search job runs on the IO dispatcher, and its result is assigned back on the
        // caller's context.
        withContext(Dispatchers.IO) { SearchQueryJob(client, queryField).run() }
    }
    resultsTarget.value = results as List<String>
}
