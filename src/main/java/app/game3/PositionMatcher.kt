/*
 * A player fits a slot by exact match or by appearing in the slot's compatible list.
 */
package app.game3

object PositionMatcher {
    fun canPlayInSlot(playerPos: Position, slotPos: Position): Boolean {
        return playerPos == slotPos ||
                slotPos.compatible.contains(playerPos)
    }
}
