/*
 * Cumulative campaign results that Achievements.unlockedAchievements compares against each unlock
 * requirement's thresholds.
 */
package app.game3

data class PlayerStats(
    val totalWins: Int,
    val totalGoalsScored: Int,
    val cleanSheetCampaigns: Int,
    val formationsWonWith: Set<String>,
    val tournamentsWon: Set<Competition>,
    val difficultiesWon: Set<Difficulty>,
    val totalXp: Int,
    val level: Int,
)
