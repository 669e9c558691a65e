package app.match

import app.betting.Breakdown
import app.betting.CampaignResult
import app.betting.CampaignUtils
import app.betting.SeasonState
import app.game3.Difficulty
import app.game3.EventType
import app.game3.MatchEvent
import app.game3.Progression

/** A tournament that ended in a penalty shoot-out. */
internal val CampaignResult.isPenalties: Boolean get() = matches.lastOrNull()?.isPenalties == true
internal val CampaignResult.goalsScored: Int get() = totalScored
internal val CampaignResult.goalsConceded: Int get() = totalConceded
internal val CampaignResult.goalsFor: Int get() = totalScored

internal fun SeasonState.titlesWon(): Int = championshipsWon
/** The season's place in the player's run of seasons (its streak). */
internal val SeasonState.seasonNumber: Int get() = streak

internal val MatchEvent.isOwnGoal: Boolean get() = type == EventType.OWN_GOAL
internal val MatchEvent.scorer: String get() = if (isOpponent) "Opponent" else playerName

/** Points for one tournament of a season: its prize. */
internal fun CampaignUtils.resultPoints(result: CampaignResult, difficulty: Difficulty, index: Int): Int =
    calculatePrize(result, difficulty, index)

/** Counts one season tournament in the title streak the next season starts from. */
internal fun Progression.recordResult(result: CampaignResult, difficulty: Difficulty, seasonNumber: Int) {
    app.catalogue.StreakTracker.updateStreak(result.champion)
}

internal val Breakdown.formMultiplier: Double get() = difficultyMultiplier
internal val Breakdown.depthBonus: Double get() = diversityBonus
internal val Breakdown.moraleBonus: Double get() = challengeBonus
