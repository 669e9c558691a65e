package app.screens

import androidx.compose.runtime.MutableState
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import app.squad.SquadBuilderViewModel
import app.game3.Achievement
import app.game3.Achievements
import app.data.dao.TrainerPerkUtils

class LoadPerksCoroutine(
    private val adLoader: Bb,
    private val draftState: SquadBuilderViewModel,
    private val database: AppDatabase,
    private val perksState: MutableState<List<Achievement>>,
    private val selectedPerksState: MutableState<Set<String>>,
) {

    suspend fun loadPerks() {
        val stats = adLoader.v()
        perksState.value = Achievements.unlockedAchievements(stats)
        // Each view-model field is given the value just stored in its state, keeping both copies
        // identical.
        draftState.pendingSwaps = perksState.value
        selectedPerksState.value = TrainerPerkUtils.collectPerks(database.trainerPerkDao())
        draftState.excludedIds = selectedPerksState.value
    }
}
