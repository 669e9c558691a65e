// Shim: Nc(7) as the online clients use it is OkHttp's Request.Builder: w(url) sets the url, h() builds.
package com.google.android.gms.internal.ads

import okhttp3.Request

class Nc(@Suppress("unused") val kind: Int) {
    private val builder = Request.Builder()

    fun w(url: String): Nc = apply { builder.url(url) }

    fun h(): Request = builder.build()
}
