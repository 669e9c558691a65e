package app.game

import app.navigation.AppNavigator
import com.seltevan.MainActivity

// Collects the activity's event channel and forwards each event to the navigator.
internal suspend fun FlowCollectCoroutine(
    activity: MainActivity,
    ambientWrapper: AppNavigator,
) {
    F6.d_2(activity.events).a(F6.o_2(activity, 8, ambientWrapper))
}
