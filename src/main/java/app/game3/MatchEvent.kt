/*
 * Records one match happening: when, what kind, who, which side and where.
 */
package app.game3

data class MatchEvent(
    val minute: Int,
    val type: EventType,
    val playerName: String,
    val isOpponent: Boolean,
    val zone: PitchZone,
)
