/*
 * Walks a player through the settings screen and checks each change in the settings DataStore. It
 * then relaunches the app to show the stored values come back, and opens the privacy policy.
 * setting reads one key from the first snapshot of that store, and webView searches the view tree
 * the same way composeRoot does for Compose.
 */
package app.match

import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import app.catalogue.AdsAndReview
import app.catalogue.CoinManager
import app.catalogue.LanguageManager
import app.catalogue.settingsDataStore
import com.seltevan.AppDriver
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The settings as a player changes them, the coins earned on the home menu and reset, and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsRouteTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns null when the key has never been written.
     */
    private fun <T> setting(key: Preferences.Key<T>): T? = runBlocking { context.settingsDataStore.data.first()[key] }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun settingsAreKeptAfterRelaunchLanguageAppliedCoinsEarnedAndResetAndPrivacyPolicyOpens() {
        val app = AppDriver.launch()
        app.tap("Skip")
        // The balance starts at 50, so +100 shows 150.
        app.press("+100")
        app.shows("150 coins")

        app.press("Settings")
        app.shows("Coins: 150")
        app.press("Dark mode")
        assertEquals(true, setting(AdsAndReview.darkModeKey))
        app.press("Sound effects")
        // Once Sound effects is tapped, getSettingsFlow's first value is false, which matches the
        // stored key checked after relaunch.
        assertEquals(false, runBlocking { AdsAndReview.getSettingsFlow(context).first() })
        // The team name field holds "Dream XI": the player writes another over it.
        app.replaceText("Dream XI", "Lions")
        app.press("Save")
        app.shows("Team name saved")
        assertEquals("Lions", setting(AdsAndReview.teamNameKey))
        // The language menu opens over the screen; the language picked is stored and applied.
        app.press("Language System")
        app.press("Deutsch")
        app.shows("Language Deutsch")
        assertEquals("de", setting(LanguageManager.languageKey))
        // The language tag is both stored and applied as the application locale.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        app.press("Reset coin balance")
        // Reset in the confirmation brings the balance back to 50, both on screen and in
        // CoinManager.
        app.press("Reset")
        app.shows("Coins: 50")
        app.shows("Coins reset to 50")
        assertEquals(50, CoinManager.getCoins())

        // A second launch reads everything back: coins, team name, dark mode and sound.
        val again = AppDriver.launch()
        again.shows("50 coins")
        again.press("Settings")
        again.shows("Lions")
        assertEquals(true, setting(AdsAndReview.darkModeKey))
        assertEquals(false, setting(AdsAndReview.soundEnabledKey))

        again.press("Privacy Policy")
        val page = webView(again.activity.window.decorView)!!
        // The page is a local asset, and the next line checks that the asset exists and mentions
        // privacy.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).lastLoadedUrl)
        assertTrue(context.assets.open("privacy_policy.html").bufferedReader().readText().contains("Privacy", ignoreCase = true))
    }
}
