// Shim: F6.G_2.b(value) is kotlinx's MutableStateFlow(value), as an F6.Q_2.
package F6

import kotlinx.coroutines.flow.MutableStateFlow

object G_2 {
    private class Box(initial: Any?) : Q_2, MutableStateFlow<Any?> by MutableStateFlow(initial)

    @JvmStatic
    fun b(value: Any?): Q_2 = Box(value)
}
