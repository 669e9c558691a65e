// Shim: network.SocketFactory is OkHttp's OkHttpClient as the clients use it: open(request, listener) is newWebSocket.
package network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketFactory(val client: OkHttpClient) {
    fun open(request: Request, listener: WebSocketListener): WebSocket = client.newWebSocket(request, listener)
}
