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
) {
    /** Three points a win, one a draw. */
    val points: Int get() = won * 3 + drawn
    val goalDiff: Int get() = goalsFor - goalsAgainst
}
