/*
 * Loads skin data from the DAO into two Compose states: first the set of unlocked skin ids, then a
 * map from four fixed categories to each one's active skin id.
 */
package app.match

import com.seltevan.data.db.SkinDao
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadSkinsLambda(
        private val skinDao: SkinDao,
        private val state: MutableState<Set<String>>,
        private val owned: MutableState<Map<String, String>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val unlocked = skinDao.getUnlockedSkins()
        // Duplicate ids in the unlocked list collapse into one entry of the set.
        this.state.value = unlocked.map { it.skinId }.toSet()
        // Active skin per category; categories without one are left out
        val ownedMap = listOf("PITCH", "CARD_FRAME", "GOAL_ANIM", "THEME").mapNotNull { skinType ->
            val skin = skinDao.getActiveSkin(skinType)
            if (skin != null) skinType to skin.skinId else null
        }.toMap()
        // The map is assigned in one step after every category is queried, so observers see a
        // single update.
        this.owned.value = ownedMap
    }
}
