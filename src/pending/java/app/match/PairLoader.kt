package app.match

import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import kotlinx.coroutines.CoroutineScope

/** Looks up the player given by name and nationality in [pair]. */
class PairLoader(
    val generator: BoardGenerator,
    val pair: CareerPlayerSummary,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Whatever lookUpPlayer returns, including null, is handed back to the caller unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        generator.lookUpPlayer(pair.playerName, pair.nationality)
}
