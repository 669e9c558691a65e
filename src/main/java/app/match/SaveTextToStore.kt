/*
 * Saves the trimmed text from textState into the settings DataStore through WriteStringAction, and
 * skips the write when the trimmed text is blank.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.catalogue.WriteStringAction
import app.catalogue.settingsDataStore

internal suspend fun SaveTextToStore(
    context: Context,
    textState: MutableState<Any?>,
) {
    // textState must hold a String, because a null or any other value makes this cast throw.
    val text = (textState.value as String).trim()
    if (!text.isBlank()) {
        context.settingsDataStore.edit(WriteStringAction(text, null) as suspend (MutablePreferences) -> Unit)
    }
}
