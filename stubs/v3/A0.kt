// Stand-in for the ads SDK's MobileAds settings manager (v3.A0): the start state and initialisation the app calls, no network.
package v3

import android.content.Context
import android.util.Log

class A0 {
    /** Lock over b and c. */
    @JvmField val a = Any()
    /** Initialisation started. */
    @JvmField var b = false
    /** Initialisation done. */
    @JvmField var c = false
    /** Lock over the initialisation itself. */
    @JvmField val d = Any()
    /** The settings manager's remote side. */
    @JvmField val f: Any = a0_2()
    private var context: Context? = null

    /** Binds the manager to the app. */
    fun a(context: Context) {
        this.context = context.applicationContext
    }

    /** Initialises on the calling thread. */
    fun n(context: Context) {
        synchronized(a) { c = true }
        Log.i("Ads", "MobileAds initialised (stand-in)")
    }

    companion object {
        private val instance = A0()

        @JvmStatic
        fun e(): A0 = instance
    }
}
