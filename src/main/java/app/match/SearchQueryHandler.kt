/*
 * Handles each new search text by storing it, clearing any error to null and replacing the
 * results. Text under three characters yields an empty list. Otherwise only PlayerRegistry.search
 * results whose name matches no player in the guess history are kept. Both safeState branches
 * produce the same state; the non-zero one builds the guessed-name set before the length check.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.GuessResult
import app.catalogue.GuessWhoPlayer
import app.catalogue.PlayerRegistry

/** Updates the query, clears the error and refreshes the search results without already guessed players. */
class SearchQueryHandler(
    private val query: MutableState<String>,
    private val error: MutableState<String?>,
    private val guessHistory: MutableState<List<GuessResult>>,
    private val searchResults: MutableState<List<GuessWhoPlayer>>,
    private val safeState: Int
) : Function1<String, Unit> {
    override fun invoke(q: String) {
        when (safeState) {
            0 -> {
                query.value = q
                error.value = null
                // Matching is by name, so a different player who shares a guessed player's name is
                // dropped too; "Me" gives no results, while "Mes" runs a search.
                searchResults.value = if (q.length >= 3) {
                    val guessed = guessHistory.value
                        .map { it.guessedPlayer.name }
                        .toSet()
                    val r = PlayerRegistry
                        .search(q)
                        .filter { p -> !guessed.contains(p.name) }
                    r
                } else {
                    emptyList()
                }
            }
            else -> {
                query.value = q
                error.value = null
                val query2 = guessHistory.value
                    .map { it.guessedPlayer.name }
                    .toSet()
                val r2 = if (q.length >= 3) {
                    PlayerRegistry
                        .search(q)
                        .filter { p -> !query2.contains(p.name) }
                } else {
                    emptyList()
                }
                searchResults.value = r2
            }
        }
    }
}
