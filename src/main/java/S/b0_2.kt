// Shim: S.b0_2 is Compose's MutableIntState (h = intValue, i = set intValue).
@file:JvmName("B0Kt")
package S

import androidx.compose.runtime.MutableIntState

typealias b0_2 = MutableIntState

fun MutableIntState.h(): Int = intValue

fun MutableIntState.i(value: Int) {
    intValue = value
}
