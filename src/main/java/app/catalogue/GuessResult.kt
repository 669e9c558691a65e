package app.catalogue

/** One guess compared with the target (FootballData.compareTeams); the directions carry only a sign. */
data class GuessResult(
    val badge: GuessWhoPlayer,
    val nationalityMatch: MatchLevel,
    val leagueMatch: MatchLevel,
    val clubMatch: Boolean,
    val positionMatch: Boolean,
    val yearDirection: Int,
    val ratingDirection: Int,
)
