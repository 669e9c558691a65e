/*
 * Checks the XP curve and the XP a campaign earns: the level for a total, progress within the
 * current level, and the result award scaled by difficulty and tournament.
 */
package app.game3

import app.betting.CampaignResult
import app.betting.MatchOutcome
import app.betting.MatchResult2
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressionTest {
    @Test
    fun xpGivesLevel() {
        // Levels start at 1, and level 2 begins at 100 XP. Level 20 is the cap even for a million
        // XP, and negative XP still counts as level 1.
        assertEquals(1, Progression.levelForXp(0))
        assertEquals(1, Progression.levelForXp(99))
        assertEquals(2, Progression.levelForXp(100))
        assertEquals(3, Progression.levelForXp(260))
        assertEquals(20, Progression.levelForXp(1_000_000))
        assertEquals(1, Progression.levelForXp(-5))
    }

    @Test
    fun progressTowardTheNextLevel() {
        // 300 XP is 20% through its level with 200 left, so that level is 200 / 0.8 = 250 XP wide.
        // At 38,000 the cap is reached, so progress reads full with nothing left.
        assertEquals(0.2, Progression.levelProgress(300), 1e-9)
        assertEquals(200, Progression.xpToNextLevel(300))
        assertEquals(1.0, Progression.levelProgress(38_000), 1e-9)
        assertEquals(0, Progression.xpToNextLevel(38_000))
    }

    @Test
    fun resultXpScalesWithDifficultyAndTournament() {
        fun match(against: Int) = MatchResult2(stage = 0, goalsFor = 2, goalsAgainst = against, outcome = MatchOutcome.WIN,
            opponentName = "X", events = emptyList(), mvpName = "")
        // 2 matches (10) + 1 stage won (10) + 4 goals (8) + 1 clean sheet (5) = 33
        val result = CampaignResult(listOf(match(0), match(1)), 1, 4, 1, false, false, 6, emptyList(), "", emptyList())
        assertEquals(33, Progression.xpForResult(result, Difficulty.SemiPro, Tournament.WORLD_CUP))
        // World Cup at SemiPro leaves the 33 base XP unchanged, while Legend in the Premier League
        // turns it into 129. Adding a title and a 7-0 dream win raises the unscaled award by 150,
        // to 183.
        assertEquals(129, Progression.xpForResult(result, Difficulty.Legend, Tournament.PREMIER_LEAGUE))
        assertEquals(183, Progression.xpForResult(result.copy(champion = true, dreamSevenNil = true), Difficulty.SemiPro, Tournament.WORLD_CUP))
    }
}
