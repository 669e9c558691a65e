/*
 * Immutable record of one player's nationality, league, club, position, rating, year and
 * retirement flag.
 */
package app.catalogue

data class GuessWhoPlayer(
    val name: String,
    val nationality: String,
    val league: String,
    val club: String,
    val position: String,   // "GK" / "DEF" / "MID" / "FWD"
    val rating: Int,
    val year: Int,
    val isRetired: Boolean,
)
