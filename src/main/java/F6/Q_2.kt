// Shim: F6.Q_2 is kotlinx MutableStateFlow as the Java sources use it: j(expect, update) is its state update
// (expect null: set unconditionally, else compareAndSet), i(value) sets the value.
package F6

import kotlinx.coroutines.flow.MutableStateFlow

interface Q_2 : MutableStateFlow<Any?> {
    fun j(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        return compareAndSet(expect, update)
    }

    fun i(update: Any?) {
        value = update
    }
}
