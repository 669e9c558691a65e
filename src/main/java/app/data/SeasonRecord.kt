// Stand-in: a new SeasonState as ActionCallback builds it (no coins earned yet).
package app.data

import app.betting.CampaignResult
import app.betting.Rating
import app.betting.SeasonState
import app.betting.TransferRecord
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Tournament

/**
 * Arguments are passed by position up to streak, then isComplete is named, so any SeasonState
 * parameter not passed here takes its default. Because currentTournamentIndex and streak are both
 * Int, reordering SeasonState's constructor would misplace them without any error.
 */
fun SeasonRecord(
    id: Long,
    tournament: Tournament,
    difficulty: Difficulty,
    challengeMode: ChallengeMode,
    currentTournamentIndex: Int,
    draftState: DraftState,
    results: List<CampaignResult>,
    ratings: List<Rating>,
    transfersUsed: List<TransferRecord>,
    streak: Int,
    isComplete: Boolean,
): SeasonState = SeasonState(
    id, tournament, difficulty, challengeMode, currentTournamentIndex, draftState,
    results, ratings, transfersUsed, streak, isComplete = isComplete,
)
