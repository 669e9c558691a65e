package app.betting

/**
 * One row per team. No points are stored, so points come from won and drawn.
 */
data class LeagueStanding(
    val team: String,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int
)
