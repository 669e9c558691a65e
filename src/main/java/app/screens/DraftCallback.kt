package app.screens

import app.game3.Difficulty
import app.game3.Formation
import app.game3.Tactic
import app.game3.Tournament

/**
 * Starts a draft from the setup screen's choices: formation, tactic, tournament, difficulty, the
 * year range (null ends are open), the salary-cap budget (0 for none) and the half-time tactic.
 */
interface DraftCallback {
    fun invoke(
        formation: Formation,
        style: Tactic,
        tournament: Tournament,
        difficulty: Difficulty,
        minValue: Int?,
        maxValue: Int?,
        level: Int,
        tactic: Tactic?,
    )
}
