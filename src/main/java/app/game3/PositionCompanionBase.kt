package app.game3

/** Position's companion (Position.Companion). */
class PositionCompanionBase {
    /** Whether a player listed at [playerPos] may fill a slot at [slotPos]; see PositionMatcher. */
    fun canPlayIn(playerPos: Position, slotPos: Position): Boolean = PositionMatcher.canPlayInSlot(playerPos, slotPos)
}
