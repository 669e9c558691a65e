// Shim: ui.dailychallenge.y_2 is OkHttp's WebSocketListener under the names its subclasses override: Q onOpen,
// P onMessage, O onFailure, N the peer's close (onClosing, answered with a close).
package ui.dailychallenge

import M6.B_2
import M6.x_2
import Z6.f_2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

abstract class y_2 : WebSocketListener() {
    open fun Q(socket: B_2, response: x_2) {}
    open fun P(socket: f_2, text: String) {}
    open fun O(socket: f_2, error: Exception) {}
    open fun N(socket: f_2, reason: String) {}

    override fun onOpen(webSocket: WebSocket, response: Response) = Q(f_2(webSocket), x_2(response))
    override fun onMessage(webSocket: WebSocket, text: String) = P(f_2(webSocket), text)
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        O(f_2(webSocket), t as? Exception ?: Exception(t))

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
        N(f_2(webSocket), reason)
    }
}
