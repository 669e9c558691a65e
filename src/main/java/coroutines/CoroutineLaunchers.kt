// Shim: CoroutineLaunchers is kotlinx.coroutines' CoroutineScope(context), Job() and delay(ms).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object CoroutineLaunchers {
    fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun newJob(): Job = Job()

    /**
     * Suspends the caller for millis milliseconds without blocking its thread; cancelling the job
     * ends the wait early.
     */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
