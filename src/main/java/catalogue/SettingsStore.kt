// Shim: SettingsStore is the compiled form of the settings DataStore delegate: the delegate and its property array.
package catalogue

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object SettingsStore {
    /** One delegate for the process: DataStore allows one active instance a file. */
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "settings")

    /** The delegate reads only its receiver, so any property stands in the array. */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(SettingsStore::delegate)
}
