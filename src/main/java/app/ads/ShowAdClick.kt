package app.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.catalogue.AdsAndReview
import app.catalogue.CoinManager
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "Watch ad for 100 coins" click: closes the offer ([offerShown] false), shows the loaded rewarded ad and, once
 * its reward is reported, adds 100 coins; a new ad is requested for the next time.
 */
class ShowAdClick(
    private val context: Context,
    private val scope: CoroutineScope,
    private val offerShown: MutableState<Boolean>,
    @Suppress("unused") private val adLoader: Bb,
    private val snackbarHost: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        offerShown.value = false
        val activity = context.findActivity()
        // An ad is requested here when none was loaded at the start.
        if (AdsAndReview.rewardedAd == null) activity?.let { AdsAndReview.loadAds(it) }
        val ad = AdsAndReview.rewardedAd
        if (activity == null || ad == null) {
            scope.launch { snackbarHost.showSnackbar("Ad not ready yet, try again in a moment") }
            return
        }
        // A shown ad is never reused.
        AdsAndReview.rewardedAd = null
        ad.b(activity) {
            CoinManager.init(activity)
            CoinManager.addCoins(100)
            scope.launch { snackbarHost.showSnackbar("+100 coins") }
        }
        AdsAndReview.loadAds(activity)
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
