/*
 * Manages a single websocket to the "/career" endpoint, with socketRef holding the open one.
 * sendMessage sends on it, or does nothing when it is null. disconnect sets closing, clears
 * lastMessage, sets stateCode to 4 and closes the socket it removes. reconnect runs disconnect,
 * then resets closing, lastMessage and stateCode before calling connect.
 */
package app.net

import coroutines.CoroutineLaunchers
import coroutines.DispatcherHolder
import flows.StateFlowFactory
import scopes.AppScope
import network.OnClickAction
import network.SocketFactory
import websocket.WebSocket
import app.ui.common.plusCoroutineContext
import com.google.android.gms.internal.ads.Nc
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class CareerClient {

    @Volatile @JvmField
    var lastMessage: String? = null
    @Volatile @JvmField
    var closing = false

    val SERVER_URL = ServerAddress.url("/career")

    val socketRef = AtomicReference<OnClickAction?>(null)
    @JvmField val sendChannel = StateFlowFactory.create(64, 0, 4)
    val messages = sendChannel
    @JvmField val stateCode = AtomicInteger(0)
    @JvmField val scope: AppScope = CoroutineLaunchers.newScope(plusCoroutineContext(CoroutineLaunchers
        .newJob(), DispatcherHolder.background))

    fun connect(key: String) {
        if (closing) return
        val socket = (sharedDispatcher).open(Nc(7).apply { w(SERVER_URL) }.h(),
            ConnectionTask(1, this, key))
        socketRef.set(socket)
        // Covers a disconnect that ran between open and set: only the side that removes the socket
        // from socketRef closes it.
        if (closing && socketRef.compareAndSet(socket, null)) socket.close(1000, "bye")
    }

    fun sendMessage(msg: String) { (socketRef.get() as WebSocket?)?.send(msg) }

    fun disconnect() {
        closing = true
        lastMessage = null
        stateCode.set(4)
        (socketRef.getAndSet(null) as WebSocket?)?.close(1000, "bye")
    }

    @Suppress("unused")
    fun reconnect(key: String) {
        disconnect()
        closing = false
        lastMessage = key
        stateCode.set(0)
        connect(key)
    }

    companion object {
        val sharedDispatcher: SocketFactory = NetVerifiers.verifier.value
    }
}
