/*
 * Returns a callback that writes into a MutableIntState, chosen by kind. Each callback casts its
 * argument, so the caller must pass the type that branch expects or the cast throws.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.state.updateValue

/**
 * Callbacks writing into [state]; [kind] selects which one.
 */
fun IntSetterAction(kind: Int, state: MutableIntState): (Any?) -> Unit = when (kind) {
    0 -> { value -> state.intValue = value as Int }
    1 -> { value -> state.intValue = value as Int }
    2 -> { value -> state.intValue = value as Int }
    // True doubles the current value, so 5 becomes 10; false resets it to 0.
    3 -> { value -> state.updateValue(if (value as Boolean) state.intValue * 2 else 0) }
    // The argument here is a semantics receiver, not a value: a state of 30 gives "30 seconds
    // remaining".
    4 -> { receiver -> (receiver as SemanticsPropertyReceiver).contentDescription = "${state.intValue} seconds remaining" }
    5 -> { value -> state.intValue = value as Int }
    6 -> { value -> state.intValue = value as Int }
    7 -> { value -> state.intValue = if (value as Boolean) 150 else 0 }
    else -> { value -> state.intValue = (value as Float).toInt() }
}
