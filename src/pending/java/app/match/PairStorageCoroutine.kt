/*
 * Loads the repository pair that matches the query's player name and nationality, and returns it.
 */
package app.match

import app.repository.PlayerRepository
import app.request.PlayerQuery
import java.io.Serializable

suspend fun pairStorageCoroutine(repository: PlayerRepository, request: PlayerQuery): Serializable {
    return repository.loadPair(request.playerName, request.nationality)
}
