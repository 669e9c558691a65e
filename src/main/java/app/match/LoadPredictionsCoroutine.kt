/*
 * Packages a board-generation request as a suspend function value over a CoroutineScope, so a
 * coroutine launcher can run it. Invoking it calls findFallbackSquad with the stored league,
 * country count and seed.
 */
package app.match

import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Difficulty
import app.game3.DraftState
import app.squad.unionTeamIds
import kotlinx.coroutines.CoroutineScope

/** Generates the board for [league] at professional difficulty and returns the result. */
internal class LoadPredictionsCoroutine(
    private val generator: BoardGenerator,
    private val league: Competition,
    private val settings: DraftState,
    private val countryCount: Int,
    private val seed: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope goes unused and the difficulty is fixed at Professional. Union team ids and used
     * nations are read from settings when invoke runs, not at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        generator.findFallbackSquad(
            league,
            settings.unionTeamIds(),
            Difficulty.Professional,
            settings.usedNations,
            countryCount,
            seed,
        )
}
