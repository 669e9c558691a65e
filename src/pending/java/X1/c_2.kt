/*
 * Turns MeasurementManager calls into suspend functions. Each call runs inside
 * suspendCancellableCoroutine, passing b_2(0) as the executor and wrapping the continuation in
 * m1.e_2 as the outcome receiver. The manager is fetched once from the Context at construction and
 * shared by every call. Methods a, e and f instead call J.q_2.B, C or D inside their suspension
 * blocks.
 */
package X1

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine

class c_2(
    context: Context
) {
    @JvmField
    val a_3: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    suspend fun a(request: a_2): Unit =
        suspendCancellableCoroutine {
            J.q_2.B()
        }

    /**
     * Resumes with the manager's API status as an Int, or null, through the same m1.e_2 wrapper
     * used by registerSource and registerTrigger.
     */
    suspend fun b(): Int? =
        suspendCancellableCoroutine { cont ->
            a_3.getMeasurementApiStatus(
                b_2(0),
                m1.e_2(cont)
            )
        }

    suspend fun c(
        uri: Uri,
        inputEvent: InputEvent?
    ): Unit =
        suspendCancellableCoroutine { cont ->
            a_3.registerSource(
                uri,
                inputEvent,
                b_2(0),
                m1.e_2(cont)
            )
        }

    suspend fun d(uri: Uri): Unit =
        suspendCancellableCoroutine { cont ->
            a_3.registerTrigger(
                uri,
                b_2(0),
                m1.e_2(cont)
            )
        }

    suspend fun e(request: d_2): Unit =
        suspendCancellableCoroutine {
            J.q_2.C()
        }

    suspend fun f(request: e_2): Unit =
        suspendCancellableCoroutine {
            J.q_2.D()
        }

}
