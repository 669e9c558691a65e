/*
 * Ignores the coroutine scope and returns whatever the repository generates for the request's
 * player name and nationality.
 */
package app.match

import app.data.dao.CareerPlayerSummary
import app.catalogue.BoardGenerator

class FetchSuspendLambda(
    val repository: BoardGenerator,
    val request: CareerPlayerSummary,
) : suspend (C6.x_2) -> Any? {
    override suspend fun invoke(scope: C6.x_2): Any? =
        repository.generate(request.playerName, request.nationality)
}
