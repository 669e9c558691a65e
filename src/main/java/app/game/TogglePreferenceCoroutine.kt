/*
 * Sends one DataStore edit built from WriteFlagAction; passing true hands it false, passing false
 * hands it true, and the call returns once the change is persisted.
 */
package app.game

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.catalogue.WriteFlagAction
import app.catalogue.settingsDataStore
import com.seltevan.MainActivity

// Stores the inverse of the current value in the settings.
internal suspend fun TogglePreferenceCoroutine(
    activity: MainActivity,
    value: Boolean,
) {
    val ctx: Context = activity.applicationContext
    ctx.settingsDataStore.edit(WriteFlagAction(!value, null) as suspend (MutablePreferences) -> Unit)
}
