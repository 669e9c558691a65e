package app.betting

import app.game3.Player

/**
 * Per-squad event rates for the match engine.
 */
object SquadStats {
    /** A squad's expected cards and corners in a match. */
    class TeamRatings(val cardLambda: Double, val cornerLambda: Double)

    /**
     * Read on the same scale as the engine's opponents: the average rating, clamped to 60..95, maps
     * to 0..1; a stronger squad commits fewer fouls (2.5 down to 1.0 cards) and wins more corners
     * (3.5 up to 9.0).
     */
    fun computeTeamRatings(squad: List<Player>): TeamRatings {
        val level = (squad.map { it.rating }.average().coerceIn(60.0, 95.0) - 60.0) / 35.0
        return TeamRatings(2.5 - level * 1.5, 3.5 + level * 5.5)
    }
}
