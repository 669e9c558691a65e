// Shim: C6.H_2 is kotlinx.coroutines' Dispatchers (a = Default, b = IO).
package C6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object H_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
