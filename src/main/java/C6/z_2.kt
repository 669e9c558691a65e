// Shim: C6.z_2.r(scope, context, block, mask) is kotlinx.coroutines' launch$default; block is the compiled
// suspend lambda (a Function2 of scope and continuation).
package C6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object z_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> block.invoke(this, c) }
        }
}
