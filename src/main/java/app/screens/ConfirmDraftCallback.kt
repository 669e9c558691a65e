/*
 * Prepares and opens the draft screen when a draft is confirmed. It copies the tournament name
 * into shared text state and clears a shared flag. It then resets the squad builder with every
 * chosen setting, stores the current time on the pick timer, and navigates to the "draft" route.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.squad.DraftSessionViewModel
import app.squad.SquadBuilderViewModel
import app.game3.Formation
import app.game3.Tactic
import app.game3.Tournament
import app.game3.Difficulty

class ConfirmDraftCallback(
    private val draftState: SquadBuilderViewModel,
    private val pickTimer: DraftSessionViewModel,
    private val navigator: NavController,
    private val nameState: MutableState<String>,
    private val confirmState: MutableState<Boolean>,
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
        // This sets the flag to false, while StartDraftCallback sets its flag to true, so the two
        // entry points can be told apart from this state.
        confirmState.value = false
        draftState.resetSquad(formation, style, tournament, difficulty, minValue, maxValue, level, tactic)
        // The wall-clock time is taken after the squad reset and just before navigation, so the
        // stored value marks when the draft screen is opened.
        pickTimer.lastTimestamp = System.currentTimeMillis()
        navigator.navigate("draft")
    }
}
