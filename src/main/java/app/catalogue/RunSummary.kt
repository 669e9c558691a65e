/*
 * One tournament run's outcome: formation, stages won, goals conceded, title flags, time and
 * settings.
 */
package app.catalogue

data class RunSummary(
    val id: Long,
    val formation: String,
    val stagesWon: Int,
    val totalConceded: Int,
    val champion: Boolean,
    val dreamSevenNil: Boolean,
    val timestamp: Long,
    val tournament: String,
    val difficulty: String
)
