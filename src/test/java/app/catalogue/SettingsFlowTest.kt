/*
 * Edits the app's settings store with its action objects and reads each setting back through
 * FlowWrapper. It checks the defaults, a flag write, a toggle and a language write.
 */
package app.catalogue

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings the start reads (theme, sound, language) through the store's edits and FlowWrapper's variants. */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {
    private val store = RuntimeEnvironment.getApplication().settingsDataStore

    /**
     * FlowWrapper turns the store's data into the one setting chosen by variant, and first() takes
     * its current value.
     */
    private fun setting(variant: Int): Any? = runBlocking { FlowWrapper(store.data, variant).first() }

    @Suppress("UNCHECKED_CAST")
    private fun edit(action: Any) = runBlocking { store.edit(action as suspend (MutablePreferences) -> Unit) }

    @Test
    fun themeSoundAndLanguageSettings() {
        // Before any edit, variant 6 reads null, variant 7 false and variant 1 an empty string.
        assertEquals(null, setting(6))
        assertEquals(false, setting(7))
        assertEquals("", setting(1))

        edit(WriteFlagAction(true, null))
        assertEquals(true, setting(6))
        assertEquals(true, setting(4))
        // ToggleSettingAction(2) flips variant 4 on each call: true, then false, then true.
        edit(ToggleSettingAction(2, null))
        assertEquals(false, setting(4))
        edit(ToggleSettingAction(2, null))
        assertEquals(true, setting(4))
        runBlocking { store.edit { it[LanguageManager.languageKey] = "pt" } }
        assertEquals("pt", setting(1))
    }
}
