/*
 * Reads stored trainer perk rows and publishes the matching Perk enum values as a set into Compose
 * state.
 */
package app.match

import app.game3.Perk
import com.seltevan.data.db.TrainerPerkDao
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadTrainerPerksLambda(
        private val dao: TrainerPerkDao,
        private val perks: MutableState<Set<Perk>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entities = dao.getTrainerPerks()
        // Stored names that match no perk are skipped
        val parsed = entities
            .mapNotNull { entity -> Perk.entries.firstOrNull { it.name == entity.perkId } }
            .toSet()
        // Replaces the whole set, so no stored rows gives an empty set.
        perks.value = parsed
    }
}
