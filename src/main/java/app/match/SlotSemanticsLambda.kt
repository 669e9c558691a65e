/*
 * Builds a spoken description of one lineup slot and hands it, with the receiver it is invoked on,
 * to K0.r_2.e, so that instances can be used as plain functions of K0.j. The text depends only on
 * whether the slot holds a player and on placeMode.
 */
package app.match

import app.game3.Slot as LineupSlot

class SlotSemanticsLambda(
    private val slot: LineupSlot,
    private val placeMode: Boolean,
    val kind: Int
) : (K0.j) -> Unit {
    override fun invoke(receiver: K0.j) {
        when (kind) {
            0 -> {
                // A filled slot always describes its player, whatever placeMode is; for example, a
                // slot named ST that holds a player rated 80 yields "ST: <name>, rating 80".
                val text =
                    if (slot.hasPlayer) {
                        val slotInfo = slot.position
                        val positionName = slotInfo.name
                        // The !! relies on hasPlayer being true only when player is set; otherwise
                        // this line throws.
                        val player = slot.player!!
                        "$positionName: ${player.name}, rating ${player.rating}"
                    } else if (placeMode) {
                        val slotInfo = slot.position
                        "${slotInfo.name} slot, tap to place player"
                    } else {
                        val slotInfo = slot.position
                        "${slotInfo.name} slot, empty"
                    }
                K0.r_2.e(receiver, text)
                return
            }

            else -> {
                val text =
                    if (slot.hasPlayer) {
                        val slotInfo = slot.position
                        val positionName = slotInfo.name
                        val player = slot.player!!
                        "$positionName: ${player.name}, rating ${player.rating}"
                    } else if (placeMode) {
                        val slotInfo = slot.position
                        "${slotInfo.name} slot, tap to place player"
                    } else {
                        val slotInfo = slot.position
                        "${slotInfo.name} slot, empty"
                    }
                K0.r_2.e(receiver, text)
                return
            }
        }
    }
}
