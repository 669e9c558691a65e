package app.catalogue

import A3.b_2
import com.google.android.gms.internal.ads.zc

// Keeps the loaded rewarded ad, or clears it when loading fails.
class RewardedAdSlot : b_2<zc>() {
    /**
     * Each successful load replaces any ad stored earlier.
     */
    override fun b(ad: zc) { AdsAndReview.rewardedAd = ad }
    /**
     * Any failure clears the stored ad, even one loaded earlier.
     */
    override fun a(error: p3.i_2) { AdsAndReview.rewardedAd = null }
}
