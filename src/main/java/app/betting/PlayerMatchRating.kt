/*
 * Pairs a player name with a decimal rating for one match.
 */
package app.betting

data class PlayerMatchRating(
    val name: String,
    val rating: Double
)
