/*
 * Writes the enabled flag into the settings DataStore. edit runs the WriteFlagAction3 transform as
 * one atomic update and suspends until the change is stored.
 */
package app.match

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.catalogue.WriteFlagAction3
import app.catalogue.settingsDataStore
import androidx.datastore.preferences.core.MutablePreferences

suspend fun prefsLoadCoroutine(context: Context, enabled: Boolean) {
    val dataStore = context.settingsDataStore
    dataStore.edit(WriteFlagAction3(enabled, null) as suspend (MutablePreferences) -> Unit)
}
