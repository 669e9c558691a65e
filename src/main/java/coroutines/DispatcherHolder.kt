// Shim: DispatcherHolder.background is kotlinx.coroutines' Dispatchers.IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
