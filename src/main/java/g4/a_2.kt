// Shim: g4.a_2(activity, 18) is core-splashscreen's SplashScreen before API 31 (A() installs it); g4.a_2(21) is
// the ads SDK's AdRequest.Builder (a stand-in: it holds nothing).
package g4

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

open class a_2(private val activity: Activity?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    constructor(kind: Int) : this(null, kind)

    /** installSplashScreen(): the library picks its API 31 or compat implementation. */
    fun A() {
        with(SplashScreen) { activity!!.installSplashScreen() }
    }
}
