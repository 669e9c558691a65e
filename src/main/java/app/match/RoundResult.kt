/*
 * Outcome of one round: player name, correctness flag and integer rating.
 */
package app.match

internal data class RoundResult(
        val playerName: String,
        val correct: Boolean,
        val rating: Int,
)
