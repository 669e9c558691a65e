// Shim: websocket.WebSocket is OkHttp's WebSocket.
package websocket

typealias WebSocket = okhttp3.WebSocket
