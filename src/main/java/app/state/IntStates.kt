// Shim: updateValue writes a MutableIntState's value, as the callers name it.
package app.state

import androidx.compose.runtime.MutableIntState

fun MutableIntState.updateValue(value: Int) {
    intValue = value
}
