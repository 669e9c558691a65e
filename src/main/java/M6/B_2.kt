// Shim: M6.B_2 is OkHttp's WebSocket as the Java listener sees it (the socket it wraps).
package M6

open class B_2(val socket: okhttp3.WebSocket)
