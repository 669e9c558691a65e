// Stand-in for the ads SDK's logger (z3.g): d debug, j error.
package z3

import android.util.Log

object g {
    @JvmStatic
    fun d(message: String) {
        Log.d("Ads", message)
    }

    @JvmStatic
    fun j(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}
