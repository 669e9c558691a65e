// Stand-in for the ads SDK's RewardedAd (zc): a(...) loads one at once.
package com.google.android.gms.internal.ads

import android.content.Context

class zc {
    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") adUnitId: String,
              @Suppress("UNUSED_PARAMETER") request: p3.d_2, callback: A3.b_2<zc>) {
            callback.b(zc())
        }
    }
}
