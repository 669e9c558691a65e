// Shim: F6.F_2 is kotlinx MutableSharedFlow of text as the Java sources use it: q(value) is its tryEmit.
package F6

import kotlinx.coroutines.flow.MutableSharedFlow

class F_2(private val flow: MutableSharedFlow<String>) : MutableSharedFlow<String> by flow {
    fun q(value: String): Boolean = flow.tryEmit(value)
}
