/*
 * Checks that MatchStatsCalculator builds the same stats from a MatchResult2's events for a given
 * seed, and that the stats grow with the minute. It also checks that ComboBet multiplies its stake
 * by the odds of every leg.
 */
package app.betting

import app.game3.EventType
import app.game3.MatchEvent
import app.game3.PitchZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BettingTest {
    /**
     * Every event falls at minute 10, and the opponent flag sets both the player name and
     * isOpponent, so one helper makes events for either side.
     */
    private fun ev(type: EventType, opponent: Boolean, zone: PitchZone = PitchZone.MIDFIELD) =
        MatchEvent(10, type, if (opponent) "Opponent" else "P1", opponent, zone)

    /**
     * A 2–1 win whose events are two own corners and one opponent corner, one own yellow card and
     * one opponent red card, one own save, an opponent free-kick shot and an opponent offside.
     */
    private val result = MatchResult2(0, 2, 1, MatchOutcome.WIN, "Spain", 0.0,
        listOf(ev(EventType.CORNER, false), ev(EventType.CORNER, false), ev(EventType.CORNER, true),
            ev(EventType.YELLOW_CARD, false), ev(EventType.RED_CARD, true), ev(EventType.SAVE, false),
            ev(EventType.FREE_KICK_SHOT, true), ev(EventType.OFFSIDE, true)), "P1")

    @Test fun statsComeFromTheMatchEvents() {
        val s = MatchStatsCalculator.calculateStats(result, 9L)
        assertEquals(s, MatchStatsCalculator.calculateStats(result, 9L))
        assertEquals(2, s.corners)
        assertEquals(1, s.opponentCorners)
        // Each card counts once whatever its colour: the own yellow gives cardsFor 1 and the
        // opponent red gives cardsAgainst 1.
        assertEquals(1, s.cardsFor)
        assertEquals(1, s.cardsAgainst)
        assertEquals(2, s.shotsOnTargetAgainst)
        assertEquals(1, s.opponentOffsides)
        // Shot totals and possession are only bounded here, since the calculator adds seeded
        // amounts to what the events give.
        assertTrue(s.shotsFor >= 2 && s.shotsOnTargetFor >= 2 && s.shotsAgainst >= 2)
        assertTrue(s.possession in 0.30..0.75)
    }

    @Test fun statsGrowWithTheMinute() {
        val half = MatchStatsCalculator.calculateStats(result, 9L, minuteOverride = 0)
        // At minute 0 shotsFor is exactly the two goals scored, and at full time it is higher.
        assertEquals(2, half.shotsFor)
        assertTrue(MatchStatsCalculator.calculateStats(result, 9L).shotsFor > 2)
    }

    @Test fun shotsOnTargetNeverExceedShots() {
        // At minute 0 three goals are the whole shot count, and three saves face no opponent shot.
        val early = MatchStatsCalculator.calculateStats(MatchResult2(0, 3, 0, MatchOutcome.WIN, "Spain", 0.0,
            List(3) { ev(EventType.SAVE, false) }, "P1"), 9L, minuteOverride = 0)
        assertEquals(3 to 3, early.shotsFor to early.shotsOnTargetFor)
        assertEquals(0 to 0, early.shotsAgainst to early.shotsOnTargetAgainst)
    }

    @Test fun comboPaysStakeTimesAllOdds() {
        val combo = ComboBet(arrayListOf(Bet(MarketType.MATCH_WIN, 1.5, 0), Bet(MarketType.OVER_GOALS_2_5, 2.0, 0)), 10)
        // The return is 10 × 1.5 × 2.0 = 30, and a combo with no legs pays back its stake of 10.
        assertEquals(30, combo.potentialReturn())
        assertEquals(10, ComboBet(arrayListOf(), 10).potentialReturn())
    }
}
