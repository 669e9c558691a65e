package app.game

import android.content.Intent
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation.AppNavigator
import com.seltevan.MainActivity

// Collects the activity's event channel and forwards each event to the navigator.
internal suspend fun FlowCollectCoroutine(
    activity: MainActivity,
    ambientWrapper: AppNavigator,
) {
    activity.events.receiveAsFlow().collect { (it as Intent).data?.let { data -> MainActivity.handleDeepLink(activity, data, ambientWrapper) } }
}
