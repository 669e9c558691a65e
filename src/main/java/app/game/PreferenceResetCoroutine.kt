/*
 * Runs ToggleSettingAction(2, null) as a single DataStore edit of the settings; the call suspends
 * until the edited preferences are persisted.
 */
package app.game

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.catalogue.ToggleSettingAction
import app.catalogue.settingsDataStore
import com.seltevan.MainActivity

internal suspend fun PreferenceResetCoroutine(activity: MainActivity) {
    val ctx: Context = activity.applicationContext
    ctx.settingsDataStore.edit(ToggleSettingAction(2, null) as suspend (MutablePreferences) -> Unit)
}
