/*
 * Wraps one MutableState in a function object whose kind decides what a call does with its
 * argument: store it, store a transformed copy, emit list items built from the state's list, set a
 * semantics label, or return a StateDisposeResult for the state. The other kinds return Unit.
 */
package app.match

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.betting.Bet
import app.betting.MarketType
import app.lists.IndexedKeys

class StateUpdaters(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val v = p1
        when (kind) {
            0 -> state.value = v
            1 -> state.value = v
            2 -> state.value = v
            3 -> state.value = v
            4 -> state.value = v
            5 -> return StateDisposeResult(state, 0)
            6 -> state.value = v
            7 -> return StateDisposeResult(state, 1)
            // Throws ClassCastException unless given a String; e.g. "abc" is stored as "ABC".
            8 -> state.value = (v as String).uppercase()
            9 -> state.value = v
            10 -> state.value = v
            11 -> return StateDisposeResult(state, 2)
            12 -> state.value = v
            13 -> state.value = v
            // A null argument stores an empty set, anything else a one-element set.
            14 -> state.value = setOfNotNull(v)
            15 -> state.value = v
            16 -> state.value = v
            17 -> state.value = (v as String).uppercase()
            18 -> state.value = v
            19 -> {
                // The list is read once here, so the emitted items reflect the state at this call;
                // the state must hold a List.
                val value = state.value as List<*>
                (v as LazyListScope).items(
                    value.size,
                    IndexedKeys(ItemKeys(16), 11, value),
                    ItemContentTypes(3, value),
                    composableLambdaInstance(-632812321, true, ItemRows(2, value)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            20 -> return StateDisposeResult(state, 3)
            21 -> state.value = v
            22 -> state.value = v
            23 -> state.value = (v as String).uppercase()
            24 -> {
                val value = state.value as List<*>
                (v as LazyListScope).items(
                    value.size,
                    null,
                    ItemContentTypes(6, value),
                    composableLambdaInstance(-1091073711, true, ItemRows(3, value)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // The state must hold an Int, e.g. 5 reads as "5 coins".
            25 -> (v as SemanticsPropertyReceiver).contentDescription = "${state.value as Int} coins"
            26 -> {
                val value = state.value as List<*>
                (v as LazyListScope).items(
                    value.size,
                    IndexedKeys(ItemKeys(25), 15, value),
                    ItemContentTypes(7, value),
                    composableLambdaInstance(-632812321, true, ItemRows(4, value)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            // Ignores the argument and always clears the flag.
            27 -> state.value = false
            28 -> state.value = v
            else -> {
                // Drops every bet of the given market type
                val type = v as MarketType
                // Keeps the remaining bets in order and assigns a new list, e.g. three bets with
                // two of the given type leave one.
                state.value = (state.value as List<Bet>).filter { it.marketType != type }
            }
        }
        return Unit
    }
}
