/*
 * Describes one played match: stage, score, outcome, opponent, events and mvpName, plus a penalty
 * score that is null unless set.
 */
package app.betting

import app.game3.MatchEvent

data class MatchResult2(
    val stage: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val outcome: MatchOutcome,
    val opponentName: String,
    val difficulty: Double = 0.0,
    val events: List<MatchEvent>,
    val mvpName: String,
    val isPenalties: Boolean = false,
    val penaltyScore: Pair<Int, Int>? = null
)
