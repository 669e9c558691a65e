// Shim: runtime.MutableCell is Compose's MutableIntState, its intValue read and written as getIntValue/setIntValue.
package runtime

typealias MutableCell = androidx.compose.runtime.MutableIntState

fun androidx.compose.runtime.MutableIntState.getIntValue(): Int = intValue

fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) {
    intValue = value
}
