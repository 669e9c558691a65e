/*
 * Holds one player's rating, club count, name and nationality.
 */
package app.data.dao

data class CareerPlayerSummary(
    val rating: Int,
    val clubCount: Int,
    val playerName: String,
    val nationality: String,
)
