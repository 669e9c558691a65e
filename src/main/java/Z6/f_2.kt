// Shim: Z6.f_2 is OkHttp's RealWebSocket as the Java listener uses it: g(text) is send(text).
package Z6

import M6.B_2

class f_2(socket: okhttp3.WebSocket) : B_2(socket) {
    fun g(text: String): Boolean = socket.send(text)
}
