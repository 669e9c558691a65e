package app.match

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.core.GroupQuizCard
import app.core.settingsDataStore

suspend fun prefsLoadCoroutine(context: Context, enabled: Boolean) {
    val dataStore = context.settingsDataStore
    dataStore.edit(GroupQuizCard.WriteFlagAction3(enabled, null))
}
