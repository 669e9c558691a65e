package app.game

import com.seltevan.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Toggles the dark mode setting; darkTheme is the value in force. */
internal class LaunchAction(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val darkTheme: Boolean,
) : () -> Unit {
    override fun invoke() {
        scope.launch { TogglePreferenceCoroutine(activity, darkTheme) }
    }
}
