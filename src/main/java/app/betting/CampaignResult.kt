/*
 * Summarises a finished campaign: its matches, goal totals, group points, league table, champion
 * and seven-nil flags, motm and knockout bracket.
 */
package app.betting

data class CampaignResult(
    val matches: List<MatchResult2>,
    val stagesWon: Int,
    val totalScored: Int,
    val totalConceded: Int,
    val champion: Boolean,
    val dreamSevenNil: Boolean,
    val groupPoints: Int,
    val leagueTable: List<LeagueStanding>,
    val motm: String,
    val knockoutBracket: List<String>
)
