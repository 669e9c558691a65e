package app.net

import app.ui.common.plusCoroutineContext
import com.google.android.gms.internal.ads.Nc
import coroutines.CoroutineLaunchers
import coroutines.DispatcherHolder
import flows.StateFlowFactory
import network.OnClickAction
import network.SocketFactory
import scopes.AppScope
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** The quiz's online client, built as the other clients are (ConnectionTask's default kind): path /quiz. */
class LobbySession {
    @Volatile
    @JvmField
    var lastMessage: String? = null
    @Volatile
    @JvmField
    var closing = false

    @JvmField
    val sendChannel = StateFlowFactory.create(64, 0, 4)
    val messages = sendChannel
    /** The frames the socket receives (MatchLoadCoroutine collects them). */
    val events get() = sendChannel
    @JvmField
    val stateCode = AtomicInteger(0)
    @JvmField
    val scope: AppScope = CoroutineLaunchers.newScope(plusCoroutineContext(CoroutineLaunchers.newJob(), DispatcherHolder.background))
    private val socketRef = AtomicReference<OnClickAction?>(null)

    /** Opens the socket; key is the first frame, sent on open and again on a reconnect. */
    fun connect(key: String) {
        if (closing) return
        lastMessage = key
        val socket = sharedDispatcher.open(Nc(7).w(ServerAddress.url("/quiz")).h(), ConnectionTask(4, this, key))
        socketRef.set(socket)
        if (closing && socketRef.compareAndSet(socket, null)) socket.close(1000, "bye")
    }

    /** Sends on the open socket; a session with none yet opens one with msg as its first frame (CREATE, JOIN|code). */
    fun send(msg: String) {
        val socket = socketRef.get()
        if (socket == null) connect(msg) else socket.send(msg)
    }

    fun close() = disconnect()

    fun disconnect() {
        closing = true
        lastMessage = null
        stateCode.set(4)
        socketRef.getAndSet(null)?.close(1000, "bye")
    }

    companion object {
        val sharedDispatcher: SocketFactory = NetVerifiers.verifier.value
    }
}
