// Stand-in for the ads SDK's flags (j7): a(context) loads them, S9 is the background-initialisation flag.
package com.google.android.gms.internal.ads

import android.content.Context

object j7 {
    @JvmField val S9: Any = "gads:init:init_on_bg_thread"

    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") context: Context) {}
}
