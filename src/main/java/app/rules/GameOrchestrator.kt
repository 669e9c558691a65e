package app.rules

import app.game3.Player

/** Draft economy helpers. */
object GameOrchestrator {
    /**
     * A player's cost against the draft budget. Ratings are clamped to 50..99 and the cost rises
     * steeply by band: 70 costs 1, 77 costs 8, 78 costs 5, 83 costs 15, 88 costs 40, 93 costs 80,
     * 99 costs 200; below 70 it is 1.
     */
    fun getPlayerRating(player: Player): Int = when (val rating = player.rating.coerceIn(50, 99)) {
        in 93..99 -> 80 + (rating - 93) * 20
        in 88..92 -> 40 + (rating - 88) * 8
        in 83..87 -> 15 + (rating - 83) * 5
        in 78..82 -> 5 + (rating - 78) * 2
        in 70..77 -> 1 + (rating - 70)
        else -> 1
    }
}
