package app.game

import R1.B_2
import com.seltevan.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Follows the deep links of the intents the running activity receives (its events). */
internal class ActivityNavEffect(
    private val activity: MainActivity,
    private val navController: B_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowCollectCoroutine(activity, navController)
    }
}
