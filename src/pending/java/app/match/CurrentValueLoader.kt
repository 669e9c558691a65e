package app.match

import app.catalogue.BoardGenerator
import app.game3.Competition
import kotlinx.coroutines.CoroutineScope

/** Asks the board generator for the competition currently held in [competition]. */
class CurrentValueLoader(
    val generator: BoardGenerator,
    val competition: S.X_2,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads competition.value at call time; a value that is not a Competition throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        generator.generateBoard(competition.value as Competition)
}
