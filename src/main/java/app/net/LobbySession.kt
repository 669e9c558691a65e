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
    @JvmField
    val stateCode = AtomicInteger(0)
    @JvmField
    val scope: AppScope = CoroutineLaunchers.newScope(plusCoroutineContext(CoroutineLaunchers.newJob(), DispatcherHolder.background))
    private val socketRef = AtomicReference<OnClickAction?>(null)

    fun connect(key: String) {
        if (closing) return
        socketRef.set(sharedDispatcher.open(Nc(7).w(ServerAddress.url("/quiz")).h(), ConnectionTask(4, this, key)))
    }

    fun send(msg: String) {
        socketRef.get()?.send(msg)
    }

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
