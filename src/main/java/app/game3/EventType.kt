package app.game3

/** What happened at a [MatchEvent]. */
enum class EventType {
    GOAL,
    ASSIST,
    OWN_GOAL,
    PENALTY,
    SAVE,
    YELLOW_CARD,
    RED_CARD,
    INJURY,
    CORNER,
    FREE_KICK_SHOT,
    OFFSIDE,
    THROW_IN,
}
