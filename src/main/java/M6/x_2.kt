// Shim: M6.x_2 is OkHttp's Response as the Java listener sees it.
package M6

class x_2(val response: okhttp3.Response)
