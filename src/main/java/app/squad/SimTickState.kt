/*
 * Holds one snapshot of a simulated match: the minute, the score, which side is attacking, the
 * pitch zone, optional stats and the latest event.
 */
package app.squad

import app.betting.MatchStats
import app.game3.EventType
import app.game3.PitchZone

data class SimTickState(
    val minute: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val attackingHome: Boolean,
    val zone: PitchZone,
    val stats: MatchStats?,
    val lastEventDescription: String?,
    val lastEventType: EventType?,
    val lastEventIsOpponent: Boolean,
)
