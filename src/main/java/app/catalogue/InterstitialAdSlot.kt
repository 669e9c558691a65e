package app.catalogue

import A3.b_2

// Keeps the loaded interstitial ad, or clears it when loading fails.
class InterstitialAdSlot : b_2<A3.a_2>() {
    /**
     * Each successful load replaces any ad stored earlier.
     */
    override fun b(ad: A3.a_2) { AdsAndReview.interstitialAd = ad }
    /**
     * Any failure clears the stored ad, even one loaded earlier.
     */
    override fun a(error: p3.i_2) { AdsAndReview.interstitialAd = null }
}
