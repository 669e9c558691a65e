/*
 * When no shuffle is running and a daily target exists, picks a target player once, unless the
 * difficulty string is "1v1", then sets the visible category groups for the given column.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.game3.Difficulty
import app.catalogue.CataloguePlayer

private suspend fun CheckDailyChallengeCoroutine(
    isShuffling: MutableState<Boolean>,
    dailyTarget: MutableState<Difficulty?>,
    targetPlayer: MutableState<CataloguePlayer?>,
    difficulty: MutableState<String>,
    targetColumnSet: MutableState<Int>,
    ALL_COLUMNS_INDEX: Int,
    players: MutableState<List<CataloguePlayer>>,
    colIdx: Int,
    selectedCategoryGroups: MutableState<Set<CategoryGroup>>
) {
    if (!isShuffling.value && dailyTarget.value != null) {
        // A target player that is already chosen is kept, so repeated calls leave it and the
        // categories unchanged.
        if (targetPlayer.value == null) {
            if (difficulty.value != "1v1") {
                // Pick a target player and the categories to show for it
                targetPlayer.value = pickTargetPlayer(ALL_COLUMNS_INDEX, targetColumnSet, players)
                selectedCategoryGroups.value = visibleCategories(colIdx)
            }
        }
    }
}
