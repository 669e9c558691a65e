/*
 * Calls m on any given interstitial, then passes "Statistics reset" and 1 to statsRepo.b.
 */
package app.match

import com.google.android.gms.internal.ads.Bb

suspend fun StatsResetJob(interstitial: Bb?, statsRepo: P.C2_2) {
    if (interstitial != null) {
        interstitial.m()
    }
    statsRepo.b("Statistics reset", 1)
}
