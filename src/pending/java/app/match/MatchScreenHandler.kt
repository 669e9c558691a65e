/*
 * Adapts one MutableState to a single-argument callback whose behavior is fixed by kind. Most
 * kinds cast the incoming value and store it. Kind 0 toggles a MarketType in a list, and kinds 2
 * and 6 store a set holding at most one Tournament. Kind 1 returns a StateDisposer instead of
 * writing anything. Any kind above 16, or a negative one, treats the value as a LazyListScope and
 * adds one item for each element of the list held in the state. Wrong types throw on the cast, and
 * null throws everywhere except kinds 2, 6 and 13.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.betting.MarketType
import app.game3.Difficulty
import app.game3.Tactic
import app.game3.Tournament
import app.grid.GridSize

class MatchScreenHandler(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {

        // For a current list of A and B, tab B gives a list of just A, and tab C gives A, B and C;
        // each write stores a new list, so the state registers a change.
        0 -> {
            val tab = value as MarketType
            val current = state.value as List<MarketType>
            state.value = if (tab in current) current - tab else current + tab
            Unit
        }

        // The value is ignored; a StateDisposer bound to the same state is returned to the caller.
        1 -> StateDisposer(state, 4)

        2 -> {
            // Null clears the selection to an empty set, and any other value replaces it, so at
            // most one tournament is ever selected.
            state.value = if (value != null) setOf(value as Tournament) else emptySet()
            Unit
        }

        3 -> {
            state.value = value as GridSize
            Unit
        }

        4 -> {
            state.value = value as String
            Unit
        }

        5 -> {
            state.value = value as Difficulty
            Unit
        }

        6 -> {
            state.value = if (value != null) setOf(value as Tournament) else emptySet()
            Unit
        }

        7 -> {
            state.value = value as GridSize
            Unit
        }

        8 -> {
            state.value = value as String
            Unit
        }

        9 -> {
            state.value = value as String
            Unit
        }

        10 -> {
            state.value = value as Boolean
            Unit
        }

        11 -> {
            state.value = value as Tournament
            Unit
        }

        12 -> {
            state.value = value as Tactic
            Unit
        }

        13 -> {
            // This is the one plain assignment that accepts null, leaving the state empty.
            state.value = value as Tactic?
            Unit
        }

        14 -> {
            state.value = value as Difficulty
            Unit
        }

        15 -> {
            state.value = value as Boolean
            Unit
        }

        16 -> {
            state.value = value as GridSize
            Unit
        }

        else -> { // LazyColumn content
            val scope = value as LazyListScope
            val savedList = state.value as List<Any?>
            // Copying the list fixes the items for this pass, so the key and content lambdas index
            // the same elements even if the state is replaced later.
            val items = savedList.toList()
            val keySelector = ItemKeySelector(28)
            // Compose requires the keys to be unique within the list, and a null contentType puts
            // every item in one reuse group.
            scope.items(
                count = items.size,
                key = { index -> keySelector(items[index]) },
                contentType = { null },
                itemContent = ListItemContent(items, state, 1)
            )
            Unit
        }
    }
}
