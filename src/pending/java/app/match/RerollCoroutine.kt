/*
 * Reroll step run in a coroutine: it looks up a different entry off the main thread, then, if one
 * exists and rerolls remain, writes an updated board state and records the new entry in the shared
 * states. Otherwise it sets an error message, and in every case the finally block clears the busy
 * flag held in scope.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.DraftState
import app.catalogue.BoardGenerator
import app.model.RosterData
import app.draft.DraftScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RerollCoroutine(
    private val repository: BoardGenerator,
    private val yearEntry: RosterData,
    private val composer: DraftState,
    private val yearState: MutableState<BoardGenerator?>,
    private val selectedYearState: MutableState<RosterData?>,
    private val availableYears: MutableState<List<String>>,
    private val errorMessage: MutableState<String>,
    private val scope: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val nextEntry = withContext(Dispatchers.IO) {
                findOtherYear(composer, yearEntry, repository)
            }

            // With no saved state yet the base is repository itself; a successful reroll stores a
            // copy with the new tournament, its teamId added to seenTeamIds and rerollsLeft one
            // lower, e.g. 2 becomes 1.
            val previousState = yearState.value ?: repository
            if (nextEntry != null && previousState.rerollsLeft > 0) {
                require(previousState.rerollsLeft > 0) { "No rerolls remaining" }
                yearState.value = previousState.copy(
                    tournament = nextEntry,
                    seenTeamIds = previousState.seenTeamIds + nextEntry.teamId,
                    rerollsLeft = previousState.rerollsLeft - 1
                )
                selectedYearState.value = nextEntry
                // takeLast(3) keeps the three most recent names, so a new name always replaces the
                // oldest one.
                availableYears.value = (availableYears.value + nextEntry.name).takeLast(3)
                errorMessage.value = ""
            } else {
                // A null nextEntry takes priority, so the no-other-year message shows even when
                // rerolls are also used up.
                errorMessage.value = if (nextEntry == null) "No other year available for ${yearEntry.name}." else "No rerolls remaining"
            }
        } catch (e: Exception) {
            // A failed lookup leaves the current state unchanged.
        } finally {
            DraftScreens.clearFlag(scope)
        }
    }
}
