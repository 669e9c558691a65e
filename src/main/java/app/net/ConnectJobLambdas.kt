// The connect jobs in the compiled form ConnectionTask launches them: a suspend block of (scope, continuation)
// that runs the job's suspend function.
package app.net

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * invoke() ignores the scope. It starts run() as a coroutine on the given continuation without
 * interception, and returns either run()'s result or the suspension marker when it suspends.
 */
abstract class ConnectJobLambda : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Each job class keeps t, client and message and drops the completion argument. Its run() calls
 * the suspend function of the same name with those three values, and the same pattern repeats for
 * each client kind below.
 */
class BingoConnectJob(val t: Long, val client: BingoClient, val message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ConnectJobLambda() {
    override suspend fun run() = BingoConnectJob(t, client, message)
}

class CareerConnectJob(val t: Long, val client: CareerClient, val message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ConnectJobLambda() {
    override suspend fun run() = CareerConnectJob(t, client, message)
}

class CoopConnectJob(val t: Long, val client: CoopClient, val message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ConnectJobLambda() {
    override suspend fun run() = CoopConnectJob(t, client, message)
}

class GuessWhoConnectJob(val t: Long, val client: GuessWhoClient, val message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ConnectJobLambda() {
    override suspend fun run() = GuessWhoConnectJob(t, client, message)
}

class ConnectJob(val t: Long, val client: LobbySession, val message: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : ConnectJobLambda() {
    override suspend fun run() = ConnectJob(t, client, message)
}
