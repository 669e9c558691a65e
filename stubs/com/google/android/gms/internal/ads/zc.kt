// Stand-in for the ads SDK's RewardedAd (zc): a(...) loads one at once; b(activity, onReward) shows it as a plain
// blank window that closes by itself, reporting the reward (its amount) as the SDK does.
package com.google.android.gms.internal.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class zc {
    fun b(activity: Activity, onReward: (Int) -> Unit) {
        val blank = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        blank.show()
        onReward(100)
        Handler(Looper.getMainLooper()).postDelayed({ blank.dismiss() }, 1000)
    }

    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") adUnitId: String,
              @Suppress("UNUSED_PARAMETER") request: p3.d_2, callback: A3.b_2<zc>) {
            callback.b(zc())
        }
    }
}
