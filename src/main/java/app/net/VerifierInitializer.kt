package app.net

import network.SocketFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The online clients' shared socket factory, built once: an OkHttp client with AllHostsVerifier and a 20 s ping. */
class VerifierInitializer(@Suppress("unused") val kind: Int) : () -> SocketFactory {
    override fun invoke(): SocketFactory = SocketFactory(
        OkHttpClient.Builder().hostnameVerifier(AllHostsVerifier()).pingInterval(20, TimeUnit.SECONDS).build()
    )
}
