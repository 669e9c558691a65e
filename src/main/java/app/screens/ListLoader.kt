/*
 * Loads a PlayerStats value through the repository, passes it to
 * Achievements.unlockedAchievements, and publishes the returned list by assigning it to listState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.game3.Achievements
import app.game3.PlayerStats
import app.data.v
import com.google.android.gms.internal.ads.Bb

class ListLoader(
    val repository: Bb,
    val listState: MutableState<List<Any?>>,
) {
    suspend fun load() {
        val stats: PlayerStats = repository.v()
        val list = Achievements.unlockedAchievements(stats)
        listState.value = list
    }
}
