/*
 * Persists an active skin via the DAO, then mirrors it into the map state; a throwing write leaves
 * the state untouched.
 */
package app.match

import androidx.compose.runtime.MutableState
import com.seltevan.data.db.ActiveSkinEntity
import com.seltevan.data.db.SkinDao

internal class SaveActiveSkinCoroutine(
    val dao: SkinDao,
    val skinKey: String,
    val skinValue: String,
    val activeSkinsState: MutableState<Map<String, String>>
) {
    suspend fun run() {
        dao.setActiveSkin(ActiveSkinEntity(skinKey, skinValue))
        // Assigns a new map so the state registers a change; an existing key is replaced.
        activeSkinsState.value = if (activeSkinsState.value.isEmpty()) mapOf(skinKey to skinValue) 
            else LinkedHashMap(activeSkinsState.value).also { it[skinKey] = skinValue }
    }
}
