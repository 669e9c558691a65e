/*
 * Renders one entry of a list, with caseIndex deciding what items, selectedValue and
 * selectionState hold. Case 0 shows a guess row and animates it in while its player name is not
 * yet in the shared set. Any other case shows a formation chip that can be picked only when the
 * formation is in selectedValue.
 */
package app.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.game3.Achievements
import app.game3.Formation
import app.catalogue.GuessResult

class TournamentListItems(
    private val items: List<Any>,
    private val selectedValue: Any?,
    private val selectionState: MutableState<Any?>,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (caseIndex) {
            0 -> {
                val guessItem = items[index] as GuessResult
                val guessResult = guessItem.guessedPlayer
                // selectedValue must be a String here, and a match sets the flag passed to
                // RankBadgeContent for this row.
                val nameMatches = guessResult.name == selectedValue as String
                val revealed = (selectionState.value as Set<*>).contains(guessResult.name)
                if (!revealed) {
                    // While the name is absent from the set, launches RemoveFromSetContinuation
                    // with the shared state and this name as the effect body.
                    LaunchedEffect(
                        guessResult.name,
                        RemoveFromSetContinuation(selectionState, guessResult.name),
                    )
                }
                val rowContent: @Composable () -> Unit = {
                    RankBadgeContent(scope, guessItem, nameMatches)
                }
                if (revealed) {
                    rowContent()
                } else {
                    // Starts hidden and targets visible, so the entry animates in once.
                    val visibleState = remember {
                        MutableTransitionState(false).apply { targetState = true }
                    }
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    ) {
                        rowContent()
                    }
                }
            }

            else -> {
                val opponent = items[index] as Formation
                // selectedValue must be a List here, and a formation not in it gets the matching
                // achievement's description as a hint, or null when no achievement lists that
                // formation.
                val alreadyGuessed = (selectedValue as List<*>).contains(opponent)
                val unlockDescription = if (!alreadyGuessed) {
                    Achievements.all.firstOrNull { it.formation == opponent }?.description
                } else {
                    null
                }
                // A click stores the formation only when it is listed, and the chip is disabled
                // otherwise; the chip shows as selected when it equals the current selection.
                val selected = opponent == selectionState.value as Formation?
                FilterChip(
                    selected = selected,
                    onClick = { if (alreadyGuessed) selectionState.value = opponent },
                    label = { OpponentCard(alreadyGuessed, opponent, selectionState, unlockDescription) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = alreadyGuessed,
                )
            }
        }
    }
}
