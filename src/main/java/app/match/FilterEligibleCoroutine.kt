/*
 * Loads career players for the currently selected difficulty and keeps only those with at least
 * two clubs.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import app.game3.Difficulty

suspend fun FilterEligibleCoroutine(catalogueRepository: BoardGenerator, selectedDifficulty: MutableState<Difficulty>): List<CareerPlayerSummary> {
    return catalogueRepository.loadCareerPlayers(selectedDifficulty.value)
        .filter { it.clubCount >= 2 }
}
