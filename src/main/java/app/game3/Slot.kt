/*
 * A squad position that may hold a player, or is empty when player is null.
 */
package app.game3

import kotlinx.serialization.Serializable

@Serializable
data class Slot(
    val position: Position,
    val player: Player? = null
) {
    val hasPlayer: Boolean get() = player != null
}
