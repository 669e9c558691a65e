/*
 * Coordinates ad loading, an in-app review prompt and a setting-gated consent form from one
 * singleton, and holds the DataStore keys and flows for stored settings. requestReviewIfDue runs
 * once per action: every third call it calls b on the held interstitial, clears it and calls
 * loadAds to refill empty slots. It then advances a persisted counter that decides when the Play
 * review flow is requested.
 */
package app.catalogue

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.consent.ConsentManager
import com.google.android.gms.internal.ads.zc
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.map

object AdsAndReview {

    private const val INTERSTITIAL_ON_LOCAL = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private const val REWARDED_ON_LOCAL = "YOUR_REWARDED_AD_UNIT_ID"
    private const val ACTION_RATE = 3 // show interstitial every N calls

    /**
     * Held in memory only, so the interstitial cadence restarts from zero in each new process.
     */
    var actionCount = 0
    var interstitialAd: A3.a_2? = null
    var rewardedAd: zc? = null
    var consentManager: ConsentManager? = null

    // ── DataStore Keys ───────────────────────────────────────────────────────
    @JvmField
    val soundEnabledKey = booleanPreferencesKey("sound_enabled")
    @JvmField
    val teamNameKey = stringPreferencesKey("team_name")
    @JvmField
    val darkModeKey = booleanPreferencesKey("dark_mode")
    @JvmField
    val dynamicColorKey = booleanPreferencesKey("dynamic_color")

    /**
     * Emits the stored sound flag, treating a missing value as true.
     */
    fun getSettingsFlow(context: Context) = context.settingsDataStore.data.map { it[soundEnabledKey] ?: true }

    /** The player's team name, "Dream XI" until one is stored. */
    fun getTeamNameFlow(context: Context) = context.settingsDataStore.data.map { it[teamNameKey] ?: "Dream XI" }

    @JvmStatic
    fun requestReviewIfDue(
        activity: Activity,
        @Suppress("UNUSED_PARAMETER") contentType: String
    ) {
        actionCount++

        // ── Interstitial ad ─────────────────────────────────────────────────
        if (actionCount % ACTION_RATE == 0) {
            // Runs on calls 3, 6, 9 and so on; nulling the field lets loadAds request a fresh one.
            interstitialAd?.b(activity)
            interstitialAd = null
            loadAds(activity)
        }

        // ── In-app review ───────────────────────────────────────────────────
        val prefs = activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
        // Once a launched review flow has completed, later calls skip both counting and prompting.
        if (prefs.getBoolean("review_shown", false)) return

        val total = prefs.getInt("games_played_total", 0) + 1
        prefs.edit().putInt("games_played_total", total).apply()

        // Calls one and two only record the count; from the third call onward, each call requests
        // a review flow until the flag is set.
        if (total < 3) return

        val manager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
        manager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                manager.launchReviewFlow(activity, it.result).addOnCompleteListener {
                    // The flag is written only after the launch completes, so a failed request
                    // leaves it unset and the next call tries again.
                    activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
                        .edit().putBoolean("review_shown", true).apply()
                }
            }
        }
    }

    fun loadAds(context: Activity) {
        // Each slot is requested only while its field is null, so a held ad is never replaced
        // here.
        if (interstitialAd == null) {
            A3.a_2.a(context, INTERSTITIAL_ON_LOCAL, p3.d_2(g4.a_2(21)), InterstitialAdSlot())
        }

        if (rewardedAd == null) {
            zc.a(context, REWARDED_ON_LOCAL, p3.d_2(g4.a_2(21)), RewardedAdSlot())
        }
    }

    @Composable
    fun rememberConsentForm(): UserMessagingPlatformManager? {
        val context = LocalContext.current
        // collectAsState starts at false, so the first composition yields no manager until the
        // stored value arrives.
        val isEnabled by context.settingsDataStore.data.map { it[soundEnabledKey] ?: true }.collectAsState(false)

        val manager = remember(isEnabled) {
            if (isEnabled) UserMessagingPlatformManager(context) else null
        }
        // Keyed on the manager, so when isEnabled flips, the previous instance is released before
        // the new one or null is kept.
        DisposableEffect(manager) {
            onDispose { manager?.release() }
        }
        return manager
    }
}
