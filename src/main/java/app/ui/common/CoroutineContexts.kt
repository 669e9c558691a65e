// Shim: plusCoroutineContext(a, b) is kotlin's CoroutineContext.plus.
package app.ui.common

import kotlin.coroutines.CoroutineContext

fun plusCoroutineContext(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b
