/*
 * Holds one immutable snapshot of the season screen: its phase, progress through tournaments,
 * match results and ratings, the squad, transfer limits, development outcomes, the season summary
 * and error text.
 */
package app.squad

import app.betting.CampaignResult
import app.betting.DevelopmentResult
import app.betting.Rating
import app.betting.SeasonSummary
import app.game3.Difficulty
import app.game3.Player
import app.game3.Tournament

/**
 * The defaults describe a fresh season: phase IDLE at tournament index 0, no results, a transfer
 * budget of 60 with 2 transfers left, and selectedSlotIndex -1, which lies outside any list index.
 * Callers change it only through copy(), as runSimulation does.
 */
data class SeasonUiState(
    val phase: SeasonPhase = SeasonPhase.IDLE,
    val tournamentIndex: Int = 0,
    val results: List<CampaignResult> = emptyList(),
    val ratings: List<Rating> = emptyList(),
    val currentResult: CampaignResult? = null,
    val currentRating: Rating? = null,
    val players: List<Player> = emptyList(),
    val formationName: String = "",
    val tournament: Tournament = Tournament.WORLD_CUP,
    val difficulty: Difficulty = Difficulty.Professional,
    val streak: Int = 0,
    val coinsEarned: Int = 0,
    val totalCoins: Int = 0,
    val transferCandidates: List<Player> = emptyList(),
    val selectedSlotIndex: Int = -1,
    val transferBudget: Int = 60,
    val transfersRemaining: Int = 2,
    val transfersDone: List<Player> = emptyList(),
    val isSalaryCap: Boolean = false,
    val developments: List<DevelopmentResult> = emptyList(),
    val summary: SeasonSummary? = null,
    val seasonPoints: Int = 0,
    val revealedMatches: Int = 0,
    val isSimulating: Boolean = false,
    val error: String? = null
)
