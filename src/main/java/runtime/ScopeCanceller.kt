// Shim: ScopeCanceller is what rememberCoroutineScope remembers: a composition's coroutine scope, cancelled when forgotten.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCanceller(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
