// Stand-in: the season screen state a new season starts from, as ActionCallback names it.
package app.squad

import app.game3.Difficulty
import app.game3.Player
import app.game3.Tournament

fun SimulationRequest(
    players: List<Player>,
    formationName: String,
    tournament: Tournament,
    difficulty: Difficulty,
    streak: Int,
): SeasonUiState = SeasonUiState(
    phase = SeasonPhase.IDLE,
    players = players,
    formationName = formationName,
    tournament = tournament,
    difficulty = difficulty,
    streak = streak,
)
