package app.draft

import app.betting.Breakdown
import app.betting.CampaignResult
import app.betting.Rating
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.Player

object DraftScreens {
    /**
     * Rates one played tournament from 1 to 5 stars: how far the team went, how clearly it won and
     * how often it kept a clean sheet, scaled by difficulty, plus bonuses for a challenge mode,
     * the squad's spread of nations and chemistry above 1.0.
     */
    fun computeTeamRating(
        result: CampaignResult,
        difficulty: Difficulty,
        challengeMode: ChallengeMode,
        players: List<Player>,
        chemistry: Double,
    ): Rating {
        val matchCount = result.matches.size.coerceAtLeast(1)
        val resultScore = if (result.champion) 3.0 else 2.5 * result.stagesWon / matchCount
        val dominanceScore = ((result.totalScored - result.totalConceded).toDouble() / matchCount / 2.5).coerceIn(0.0, 1.0)
        val cleanSheetScore = 0.5 * result.matches.count { it.goalsAgainst == 0 } / matchCount
        val difficultyMultiplier = when (difficulty) {
            Difficulty.Beginner -> 0.8
            Difficulty.Amateur -> 0.9
            Difficulty.SemiPro -> 1.0
            Difficulty.Professional -> 1.1
            Difficulty.WorldClass -> 1.2
            Difficulty.Legend -> 1.3
        }
        val challengeBonus = if (challengeMode == ChallengeMode.NONE) 0.0 else 0.3
        val nations = players.map { it.nation }.filter { it.isNotEmpty() }.distinct().size
        val diversityBonus = if (players.isEmpty()) 0.0 else 0.2 * nations / players.size
        val chemistryBonus = ((chemistry - 1.0) * 2.0).coerceIn(0.0, 0.2)
        val score = ((resultScore + dominanceScore + cleanSheetScore) * difficultyMultiplier +
            challengeBonus + diversityBonus + chemistryBonus).coerceIn(0.0, 5.0)
        val stars = when {
            score >= 4.5 -> 5
            score >= 3.5 -> 4
            score >= 2.5 -> 3
            score >= 1.5 -> 2
            else -> 1
        }
        return Rating(
            stars,
            score,
            Breakdown(resultScore, dominanceScore, cleanSheetScore, difficultyMultiplier, challengeBonus, diversityBonus, chemistryBonus),
        )
    }
}
