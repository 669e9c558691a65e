package app.squad

import app.catalogue.DraftRepository
import app.game3.DraftState
import app.game3.Player
import app.game3.Position

// The drafted XI's chemistry as DraftSessionViewModel.startDraft reads it: the links between neighbouring slots of
// the formation, and each slot's fit. The players stay; only the slots they hold change.

/** The players of neighbouring slots (each slot and the next in the formation): the links chemistry is read on. */
private fun DraftState.links(): List<Pair<Player, Player>> =
    slots.zipWithNext().mapNotNull { (a, b) -> if (a.player != null && b.player != null) a.player to b.player else null }

/** The links' average chemistry, 0 to 100; 0 with no link. */
fun DraftState.avgChem(chemBetween: (Player, Player) -> Int): Double =
    links().map { (a, b) -> chemBetween(a, b) }.average().takeUnless { it.isNaN() } ?: 0.0

/** For each slot, true when it is weak: empty, or held by a player not listed at the slot's position. */
fun DraftState.formationWeakSlots(): List<Boolean> = slots.map { it.player?.positions?.contains(it.position) != true }

/** The slots that are not weak. */
fun DraftState.chemHealth(): Int = formationWeakSlots().count { !it }

/** The state with the players of slots i and j swapped, when each one's main position plays in the other's slot. */
private fun DraftState.swapped(i: Int, j: Int): DraftState? {
    val a = slots[i].player ?: return null
    val b = slots[j].player ?: return null
    if (!Position.Companion.canPlayIn(a.primaryPosition, slots[j].position) || !Position.Companion.canPlayIn(b.primaryPosition, slots[i].position)) return null
    return copy(slots = slots.toMutableList().also { it[i] = slots[i].copy(player = b); it[j] = slots[j].copy(player = a) })
}

/** Swaps pairs of players, taken in a random order, while [better] takes a swap and [done] is false. */
private fun DraftState.swapWhile(better: (DraftState, DraftState) -> Boolean, done: (DraftState) -> Boolean = { false }): DraftState {
    var state = this
    var moved = true
    while (moved && !done(state)) {
        moved = false
        for ((i, j) in slots.indices.flatMap { i -> (i + 1 until slots.size).map { i to it } }.shuffled()) {
            val next = state.swapped(i, j) ?: continue
            if (better(state, next)) {
                state = next
                moved = true
            }
        }
    }
    return state
}

/** Swaps that raise the chemistry without weakening a slot, until it reaches 80 or no swap raises it. */
fun DraftState.evolveUntilValid(repository: DraftRepository): DraftState = swapWhile({ old, new ->
    new.chemHealth() >= old.chemHealth() && new.avgChem(repository::chemBetween) > old.avgChem(repository::chemBetween)
}) { it.avgChem(repository::chemBetween) >= 80 }

/** Swaps that leave fewer weak slots without lowering the chemistry. */
fun DraftState.improveWeakLinks(repository: DraftRepository): DraftState = swapWhile({ old, new ->
    new.chemHealth() > old.chemHealth() && new.avgChem(repository::chemBetween) >= old.avgChem(repository::chemBetween)
})
