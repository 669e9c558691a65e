/*
 * Loads players that match the current query and keeps only those with at least two clubs, so
 * clubCount 1 is dropped and 2 is kept.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.data.dao.CareerPlayerSummary
import app.data.WelraRaRepository
import app.model.PlayerQuery

suspend fun FilterLoadedItemsCoroutine(
    repository: WelraRaRepository,
    itemsState: MutableState<PlayerQuery>
): List<CareerPlayerSummary> {
    val players = repository.findPlayers(itemsState.value)
    val eligiblePlayers = players.filter { it.clubCount >= 2 }
    return eligiblePlayers
}
