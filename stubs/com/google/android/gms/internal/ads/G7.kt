// Stand-in for the ads SDK's client flags (G7.a, G7.b; q() reads one): both off.
package com.google.android.gms.internal.ads

object G7 {
    class Flag {
        fun q(): Any = false
    }

    @JvmField val a = Flag()
    @JvmField val b = Flag()
}
