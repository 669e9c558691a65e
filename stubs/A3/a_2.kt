// Stand-in for the ads SDK's InterstitialAd (A3.a_2): a(...) loads one at once; b(activity) shows it as a plain
// blank window that closes by itself.
package A3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class a_2 {
    fun b(activity: Activity) {
        val blank = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        blank.show()
        Handler(Looper.getMainLooper()).postDelayed({ blank.dismiss() }, 1000)
    }

    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") adUnitId: String,
              @Suppress("UNUSED_PARAMETER") request: p3.d_2, callback: b_2<a_2>) {
            callback.b(a_2())
        }
    }
}
