/*
 * An immutable snapshot of one season: tournament, settings, draft, results, ratings, transfers
 * and streak, with coinsEarned defaulting to 0.
 */
package app.betting

import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Tournament

data class SeasonState(
    val id: Long,
    val tournament: Tournament,
    val difficulty: Difficulty,
    val challengeMode: ChallengeMode,
    val currentTournamentIndex: Int,
    val draftState: DraftState,
    val results: List<CampaignResult>,
    val ratings: List<Rating>,
    val transfersUsed: List<TransferRecord>,
    val streak: Int,
    val coinsEarned: Int = 0,
    val isComplete: Boolean
) {
    /**
     * Recounted on every read from results, so three champion results out of five give 3.
     */
    val championshipsWon: Int get() = results.count { it.champion }
}
