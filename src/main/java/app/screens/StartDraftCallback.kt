/*
 * Starts a fresh draft and opens the "draft" route. Like ConfirmDraftCallback, it stores the
 * tournament name and resets the squad builder with all chosen settings. It differs in two ways:
 * it sets its shared flag to true, and it does not touch any pick timer.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.squad.SquadBuilderViewModel
import app.game3.Formation
import app.game3.Tactic
import app.game3.Tournament
import app.game3.Difficulty

class StartDraftCallback(
    private val draftState: SquadBuilderViewModel,
    private val navigator: NavController,
    private val nameState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) : DraftCallback {
    override fun invoke(
        formation: Formation,
        style: Tactic,
        tournament: Tournament,
        difficulty: Difficulty,
        minValue: Int?,
        maxValue: Int?,
        level: Int,
        tactic: Tactic?,
    ) {
        nameState.value = tournament.name
        // The flag is set before the reset and the navigation, so the draft screen already sees it
        // as true when it opens.
        flagState.value = true
        draftState.resetSquad(formation, style, tournament, difficulty, minValue, maxValue, level, tactic)
        navigator.navigate("draft")
    }
}
