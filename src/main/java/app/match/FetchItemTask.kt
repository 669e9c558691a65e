/*
 * Fetches the first token for one player by passing the summary's player name and nationality to
 * the generator's getFirstToken.
 */
package app.match

import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import java.io.Serializable

internal class FetchItemTask(
    private val repository: BoardGenerator,
    private val request: CareerPlayerSummary,
) {
    suspend fun run(): Serializable = repository.getFirstToken(request.playerName, request.nationality)
}
