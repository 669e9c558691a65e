package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.catalogue.WriteStringAction
import app.data.settingsDataStore

internal suspend fun SaveTextToStore(
    context: Context,
    textState: MutableState<Any?>,
) {
    // The cast throws if the state holds no String.
    val text = (textState.value as String).trim()
    // Empty or whitespace-only text is never stored.
    if (!text.isBlank()) {
        context.settingsDataStore.edit(WriteStringAction(text, null))
    }
}
