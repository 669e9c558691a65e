package app.game

import R1.B_2
import com.seltevan.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Follows the deep link the activity was launched with, once the navigation graph is up. */
internal class NavControllerEffect(
    private val activity: MainActivity,
    private val navController: B_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.intent?.data?.let { MainActivity.handleDeepLink(activity, it, navController) }
    }
}
