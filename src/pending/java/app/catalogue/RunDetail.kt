/*
 * Bundles a saved run's setup, seed, outcome, goal totals, matches and players.
 */
package app.catalogue

data class RunDetail(
    val id: Long,
    val formation: String,
    val style: String,
    val seed: Long,
    val tournament: String,
    val difficulty: String,
    val stagesWon: Int,
    val totalScored: Int,
    val totalConceded: Int,
    val champion: Boolean,
    val dreamSevenNil: Boolean,
    val matches: List<RepoMatch>,
    val players: ArrayList<RunPlayerInfo>,
)
