package app.betting

/**
 * A match's result from our side.
 */
enum class MatchOutcome {
    WIN, DRAW, LOSS;

    /** The same result seen from the opponent's side. */
    fun flip(): MatchOutcome = when (this) {
        WIN -> LOSS
        DRAW -> DRAW
        LOSS -> WIN
    }
}
