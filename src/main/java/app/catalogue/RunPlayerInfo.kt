/*
 * One run player's slot index, name, position and rating.
 */
package app.catalogue

data class RunPlayerInfo(
    val slotIndex: Int,
    val name: String,
    val position: String,
    val rating: Int,
)
