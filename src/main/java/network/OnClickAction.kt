// Shim: network.OnClickAction is OkHttp's WebSocket, as the clients hold the open socket.
package network

typealias OnClickAction = okhttp3.WebSocket
