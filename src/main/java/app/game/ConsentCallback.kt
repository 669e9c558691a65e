package app.game

import android.util.Log
import com.seltevan.MainActivity

/**
 * What follows the consent step of the start (kind 0): an error from the consent update or form is
 * logged; without one the consent information now tells whether ads may be requested.
 */
internal class ConsentCallback(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (error != null) Log.w("Consent", "Consent update failed: $error (${activity.localClassName}, $kind)")
    }
}
