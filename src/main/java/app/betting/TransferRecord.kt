/*
 * Records one transfer; playerOut may be null, playerIn may not.
 */
package app.betting

import app.game3.Player

data class TransferRecord(
    val playerOut: Player?,
    val playerIn: Player,
    val windowIndex: Int,
    val type: TransferType,
    val cost: Int
)
