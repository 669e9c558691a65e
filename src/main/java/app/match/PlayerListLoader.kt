package app.match

import androidx.compose.runtime.MutableState
import app.game3.Competition
import com.seltevan.data.db.PredictHighScoreDao

/**
 * Loads the high scores stored for the selected mode into [playersState].
 */
suspend fun PlayerListLoader(dao: PredictHighScoreDao?, positionState: MutableState<Competition>, playersState: MutableState<List<*>>) {
    // With no dao, the list keeps its current value. The query key is the selected value's name.
    dao?.let { d ->
        val playerList = d.getHighScoreByMode(positionState.value.name)
        playersState.value = playerList
    }
}
