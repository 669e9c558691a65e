// Stand-in for the ads SDK's initialisation task (Oq): initialises the manager for the context.
package com.google.android.gms.internal.ads

import android.content.Context

class Oq(private val manager: v3.A0, @Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : Runnable {
    override fun run() = manager.n(context)
}
