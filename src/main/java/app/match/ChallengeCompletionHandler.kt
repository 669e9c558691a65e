/*
 * Handles a perk choice as a one-argument callback: when passed is still false, availablePoints is
 * above zero and PerkUnlockRules.canUnlock accepts the perk against the completed set, it sets
 * passed, adds the perk to completedState, and launches savePerkCoroutine in the given scope.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.Perk
import app.game3.PerkUnlockRules
import com.seltevan.data.db.TrainerPerkDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChallengeCompletionHandler(
    val availablePoints: Int,
    val scope: CoroutineScope,
    val passed: MutableState<Boolean>,
    val completedState: MutableState<Set<Perk>>,
    val perkDao: TrainerPerkDao
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val perk = p1 as Perk
        if (!(passed.value as Boolean) && availablePoints > 0) {
            val completed = completedState.value as Set<*>
            if (PerkUnlockRules.canUnlock(perk, completed as Set<Perk>)) {
                // Setting passed first means that, while it stays true, further calls add nothing.
                passed.value = true
                completedState.value = (completedState.value as Set<Perk>) + perk
                scope.launch { savePerkCoroutine(perkDao, perk, completedState, passed) }
            }
        }
    }
}
