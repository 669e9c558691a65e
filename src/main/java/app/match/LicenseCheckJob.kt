package app.match

import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Difficulty
import app.game3.DraftState
import app.squad.unionTeamIds

// Coroutine job that generates a board at Professional difficulty, excluding the ids already drafted
internal class LicenseCheckJob(
    private val board: BoardGenerator,
    private val competition: Competition,
    private val draft: DraftState,
    private val usedNations: Set<String>,
    private val yearMin: Int,
    private val yearMax: Int,
) {
    /**
     * Difficulty is fixed at Professional whatever mode is being played. Used nations and the year
     * bounds pass through unchanged.
     */
    internal suspend fun run() = board.findFallbackSquad(
        competition,
        draft.unionTeamIds(),
        Difficulty.Professional,
        usedNations,
        yearMin,
        yearMax,
    )
}
