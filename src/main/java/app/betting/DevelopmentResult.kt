/*
 * Pairs a developed player with its rating change, trait gained, trait lost and a note.
 */
package app.betting

import app.game3.Player
import app.game3.PlayerTrait

data class DevelopmentResult(
    val player: Player,
    val ratingChange: Int,
    val skillGained: PlayerTrait?,
    val skillLost: PlayerTrait?,
    val note: String
)
