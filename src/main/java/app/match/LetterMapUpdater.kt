/*
 * Acts as a click handler that spends three coins through CoinManager and changes state only if
 * spending succeeds. For the player's id it records a position of colorIndex + 1 and the given
 * letter modes plus FIRST_LETTER. It also adds FIRST_LETTER to that player's matched modes. Each
 * map is replaced with a new map instead of being mutated, so the state holders see a new value.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.CoinManager
import app.game3.Player

internal class LetterMapUpdater(
    private val colorIndex: Int,
    private val entryKey: Player,
    private val letters: Set<LetterMode>,
    private val positionsByKey: MutableState<Map<Long, Int>>,
    private val lettersByKey: MutableState<Map<Long, Set<LetterMode>>>,
    private val matchedByKey: MutableState<Map<Long, Set<LetterMode>>>,
) : () -> Unit {
    override fun invoke() {
        if (CoinManager.spendCoins(3)) {
            // Example: colorIndex 2 is stored as position 3.
            val i = colorIndex + 1
            val steps = multiplierSteps
            val id = entryKey.id
            val value = positionsByKey.value
            positionsByKey.value = if (value.isEmpty()) {
                mapOf(id to i)
            } else {
                value + (id to i)
            }
            val value1 = lettersByKey.value
            val set = letters + LetterMode.FIRST_LETTER
            lettersByKey.value = if (value1.isEmpty()) {
                mapOf(id to set)
            } else {
                value1 + (id to set)
            }
            val value2 = matchedByKey.value
            // A player with no matched entry starts from an empty set, so the first unlock stores
            // just FIRST_LETTER.
            val set1 = matchedByKey.value[id] ?: emptySet()
            val set2 = set1 + LetterMode.FIRST_LETTER
            matchedByKey.value = if (value2.isEmpty()) {
                mapOf(id to set2)
            } else {
                value2 + (id to set2)
            }
        }
    }

}
