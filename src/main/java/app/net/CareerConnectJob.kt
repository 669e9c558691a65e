/*
 * Delays by t and connects the career client only if disconnect has not run.
 */
package app.net

import coroutines.CoroutineLaunchers

suspend fun CareerConnectJob(
    t: Long,
    client: CareerClient,
    message: String
) {
    CoroutineLaunchers.delay(t)
    if (!client.closing) {
        client.connect(message)
    }
}
