/*
 * Composes rememberConsentForm in a Robolectric activity and checks that, while sound is on, its
 * SoundPlayer exists with every tone loaded. It then checks that toggling the sound setting makes
 * the player null.
 */
package app.catalogue

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens' sound player follows the sound setting: on until the player turns it off, with every tone found. */
@RunWith(RobolectricTestRunner::class)
class SoundPlayerTest {
    @Test
    fun soundSettingSwitchesThePlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var player: SoundPlayer? = null
        activity.setContent { player = AdsAndReview.rememberConsentForm() }
        // Polls at most 100 times, idling the main looper and sleeping 20 ms each time, so it
        // gives up after roughly two seconds.
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        settle { player != null }
        val on = player ?: error("no sound player while sound is on")
        // A nonzero id means each tone was found and loaded.
        assertTrue(listOf(on.pickSound, on.winSound, on.goalSound, on.loseSound, on.whistleSound).all { it != 0 })
        assertTrue(on.loadSound(activity, "roll") != 0)

        @Suppress("UNCHECKED_CAST")
        runBlocking { activity.settingsDataStore.edit(ToggleSettingAction(2, null) as suspend (MutablePreferences) -> Unit) }
        settle { player == null }
        assertNull(player)
    }
}
