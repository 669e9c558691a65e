/*
 * Runs as a suspend block that fills two Compose states for the draft and mirrors each into the
 * squad builder. First, the value returned by adLoader.v() is passed to
 * Achievements.unlockedAchievements, and the resulting list goes to perksState and pendingSwaps.
 * Then the trainer perk DAO is passed to TrainerPerkUtils.collectPerks, and the resulting set goes
 * to selectedPerksState and excludedIds.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import app.squad.SquadBuilderViewModel
import app.game3.Formation
import app.game3.Perk
import app.game3.Achievements
import app.data.dao.TrainerPerkUtils
import app.data.v
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadPerksCoroutine(
    private val adLoader: Bb,
    private val draftState: SquadBuilderViewModel,
    private val database: AppDatabase,
    private val perksState: MutableState<List<Formation>>,
    private val selectedPerksState: MutableState<Set<Perk>>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so this object can be used anywhere a suspend (CoroutineScope) -> Unit
     * block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadPerks()

    suspend fun loadPerks() {
        val stats = adLoader.v()
        perksState.value = Achievements.unlockedAchievements(stats)
        // The view model gets the same list reference just written to the state, so the UI and the
        // squad builder start from one value.
        draftState.pendingSwaps = perksState.value
        selectedPerksState.value = TrainerPerkUtils.collectPerks(database.trainerPerkDao())
        // Perks are loaded only after the achievements step has finished, because both run one
        // after the other in the same coroutine.
        draftState.excludedIds = selectedPerksState.value
    }
}
