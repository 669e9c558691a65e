/*
 * Groups a star count, a decimal score and its Breakdown.
 */
package app.betting

data class Rating(
    val stars: Int,
    val score: Double,
    val breakdown: Breakdown
)
