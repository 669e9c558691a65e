/*
 * Stores the perk with the current time as its unlock time; if the insert throws, the perk is
 * dropped from the shared perk set.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.Perk
import com.seltevan.data.db.TrainerPerkDao
import com.seltevan.data.db.TrainerPerkEntity

suspend fun savePerkCoroutine(
    trainerPerkDao: TrainerPerkDao,
    perk: Perk,
    perksState: MutableState<Set<Perk>>,
    isSavingPerkState: MutableState<Boolean>
) {
    try {
        trainerPerkDao.insertTrainerPerk(
            TrainerPerkEntity(
                perkId = perk.name,
                unlockedAt = System.currentTimeMillis()
            )
        )
    } catch (e: Exception) {
        // Saving failed: take the perk out of the set
        perksState.value = perksState.value - perk
    } finally {
        // Cleared on success and on failure alike, so the flag is never left set.
        isSavingPerkState.value = false
    }
}
