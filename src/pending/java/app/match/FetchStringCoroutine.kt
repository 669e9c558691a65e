/*
 * Looks up player details by a summary's name and nationality and returns the repository's result
 * untyped.
 */
package app.match

import app.data.dao.CareerPlayerSummary
import app.data.WelraRaRepository

suspend fun FetchStringCoroutine(repository: WelraRaRepository, request: CareerPlayerSummary): Any? {
    return repository.fetchPlayerDetails(request.playerName, request.nationality)
}
