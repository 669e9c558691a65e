package app.catalogue

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The draft setup's season choices: the span of years the catalogue's teams cover, read once from
 * the repository, and the budget a salary-cap draft starts with.
 */
class SeasonOptions(private val repository: BoardGenerator) {
    /** Oldest and newest team year; null until [load] has run. */
    var years: Pair<Int, Int>? by mutableStateOf(null)
        private set

    /** The salary cap a capped draft starts with; the same as a new DraftState's budget. */
    val salaryCap: Int = 150

    suspend fun load() {
        if (years == null) years = repository.getSeasonYears()
    }
}
