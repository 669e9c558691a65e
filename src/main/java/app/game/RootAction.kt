package app.game

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.seltevan.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root actions by kind: 0 finishes the onboarding (first: the "app" preferences, second: the state
 * showing the pager); 1 toggles the sound setting (first: the root scope, second: the activity).
 */
internal class RootAction(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // Stored first, so the pager stays hidden on every later launch.
            (first as SharedPreferences).edit().putBoolean("onboarding_done", true).apply()
            @Suppress("UNCHECKED_CAST")
            (second as MutableState<Boolean>).value = false
        } else {
            (first as CoroutineScope).launch { PreferenceResetCoroutine(second as MainActivity) }
        }
    }
}
