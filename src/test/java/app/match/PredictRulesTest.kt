/*
 * Checks the prediction game's rules against simulated matches. Every market's contradicting
 * markets must be mutual and never come in together with it. simulationCoroutine must settle
 * singles and a combo coupon into the balance, streak and points. simulateTournament must end or
 * continue a run according to group points, competition and balance. Fixed seeds make each
 * simulated match repeatable, so the balance checks can be exact.
 */
package app.match

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.betting.Bet
import app.betting.BetCategory
import app.betting.ComboBet
import app.betting.MarketType
import app.betting.MatchOutcome
import app.betting.MatchResult
import app.betting.MatchSimulator
import app.engine.EngineConfig
import app.engine.Format
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.marketWon
import kotlin.random.Random

/** The predictions' rules: which markets a combo refuses together, settlement, and the end of a run on group points. */
@RunWith(RobolectricTestRunner::class)
class PredictRulesTest {
    /**
     * Eleven positions for a 4-3-3; each slot gets its own player rated 80 with a distinct id.
     */
    private val positions = listOf(Position.GK, Position.CB, Position.CB, Position.LB, Position.RB,
        Position.CM, Position.CDM, Position.CAM, Position.ST, Position.LW, Position.RW)
    private val squad = positions.mapIndexed { i, p -> Player(i.toLong(), "P$i", listOf(p), 80, 100L + i) }
    private val state = DraftState(Formation("4-3-3", positions), Tactic.Balanced, slots = positions.zip(squad) { p, pl -> Slot(p, pl) })
    /**
     * Seven named opponents; the league test passes the list twice, so fourteen are on hand.
     */
    private val opponents = listOf("Brazil", "France", "Spain", "Germany", "Italy", "England", "Argentina").map { Opponent(it) }

    @Test
    fun contradictingMarketsNeverComeInTogether() {
        val team = MatchSimulator.computeTeamStrength(state, EngineConfig.DEFAULT)
        // 300 group matches against Brazil, seeded 0 to 299, give a fixed sample to test every
        // market against.
        val matches = (0 until 300).map {
            MatchSimulator.playGroupDefault(team, 0, Format.WORLD_CUP, EngineConfig.DEFAULT, Random(it), "Brazil", squad)
        }
        for (type in MarketType.entries) {
            val refused = contradictions(type)
            assertTrue("$type", refused.isNotEmpty() && type !in refused)
            for (other in refused) {
                // Contradiction is mutual: if A refuses B, then B refuses A.
                assertTrue("$other refuses $type back", type in contradictions(other))
                assertTrue("$type and $other", matches.none { marketWon(type, it) && marketWon(other, it) })
            }
            // One of the two sides of a line (or of the result) always comes in.
            assertTrue("$type", matches.all { m -> marketWon(type, m) || refused.any { marketWon(it, m) } })
        }
    }

    @Test
    fun settlementPaysWinningSinglesWithTheStreakAndACouponOnlyWhenEveryLegWins() = runBlocking {
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = Unit }
        val phase = mutableStateOf("betting")
        val simulating = mutableStateOf(true)
        val last = mutableStateOf<MatchResult?>(null)
        // Three singles on win, draw and loss at odds 3.0 and stake 10; a match has one result, so
        // exactly one of them comes in.
        val singles = mutableStateOf(listOf(MarketType.MATCH_WIN, MarketType.MATCH_DRAW, MarketType.MATCH_LOSS).map { Bet(it, 3.0, 10) })
        val results = mutableStateOf(emptyList<Pair<Bet, Boolean>>())
        // This coupon backs both win and draw, so at least one leg loses and it cannot pay.
        val coupon = mutableStateOf<ComboBet?>(ComboBet(arrayListOf(Bet(MarketType.MATCH_WIN, 2.0, 0), Bet(MarketType.MATCH_DRAW, 2.0, 0)), 5))
        val couponResult = mutableStateOf<Pair<ComboBet, Boolean>?>(null)
        val streak = mutableIntStateOf(2)
        val balance = mutableIntStateOf(1000)
        val history = mutableStateOf(listOf(1000))
        val matches = mutableStateOf(emptyList<MatchResult>())
        val points = mutableIntStateOf(0)
        // The same match each time: index 0 of the same seed.
        suspend fun play() = simulationCoroutine(haptics, null, this, state, phase, simulating, OpponentInfo(opponents, 5L),
            mutableIntStateOf(0), mutableStateOf(null), last, RuntimeEnvironment.getApplication(), mutableStateOf(null), singles,
            results, coupon, couponResult, streak, mutableStateOf(emptyList<Pair<BetCategory, Boolean>>()), balance, history,
            matches, points, simulating)

        play()
        val match = last.value!!
        // One result came in: its 20 profit times 1.2 for a streak of 2; the other stakes and the coupon are lost.
        assertEquals(listOf(true), results.value.map { it.second }.filter { it })
        assertEquals(false, couponResult.value!!.second)
        // 1000, less the two lost singles (20) and the lost coupon (5), plus the winning single's
        // 20 profit times 1.2 (24), leaves 999.
        assertEquals(listOf(1000, 999), history.value)
        assertEquals("a loss on the round ends the streak", 0, streak.intValue)
        assertEquals(when (match.outcome) { MatchOutcome.WIN -> 3; MatchOutcome.DRAW -> 1; MatchOutcome.LOSS -> 0 }, points.intValue)
        assertEquals(listOf("result", false), listOf(phase.value, simulating.value))

        // A coupon of markets that all came in pays its whole return.
        val outcome = MarketType.entries[match.outcome.ordinal]
        // Takes the market at the outcome's position among MarketType's entries, and whichever
        // BTTS side came in, so that every leg of the coupon wins.
        val btts = if (marketWon(MarketType.BTTS_YES, match)) MarketType.BTTS_YES else MarketType.BTTS_NO
        // Clearing the singles means the second settlement moves the balance by the coupon alone.
        singles.value = emptyList()
        // Stake 10 at combined odds 2.0 × 1.5 = 3.0 returns 30, a profit of 20.
        coupon.value = ComboBet(arrayListOf(Bet(outcome, 2.0, 0), Bet(btts, 1.5, 0)), 10)
        play()
        // The seed stays 5 and the opponent index stays 0, so the replay gives the very same
        // match.
        assertEquals(match, last.value)
        assertEquals(true, couponResult.value!!.second)
        // 999 plus the coupon's profit of 20; the streak stood at 0 going in.
        assertEquals(999 + 20, balance.intValue)
        // A winning round starts the streak again at 1.
        assertEquals(1, streak.intValue)
    }

    /**
     * The state that one tournament run reads and writes, starting at a given match index, group
     * points and balance.
     */
    private class Run(format: Competition, index: Int, points: Int, balance: Int = 1000) {
        val phase = mutableStateOf("betting")
        val balance = mutableIntStateOf(balance)
        val index = mutableIntStateOf(index)
        val points = mutableIntStateOf(points)
        val eliminated = mutableStateOf(false)
        val matches = mutableStateOf(emptyList<MatchResult>())
        /**
         * One single on a win at odds 1.5 and stake 10, waiting to be settled on the next match
         * played.
         */
        val bets = mutableStateOf<List<Any>>(listOf(Bet(MarketType.MATCH_WIN, 1.5, 10)))
        val tournament = format
    }

    private fun Run.simulate(opponents: List<Opponent>) = runBlocking {
        // The draft is copied with the run's competition, and seed 9 fixes the matches that are
        // played.
        simulateTournament(state.copy(tournament = tournament), phase, balance, mutableStateOf(opponents), index,
            mutableStateOf(9L), matches, mutableStateOf(emptyList()), points, eliminated, bets, mutableStateOf(null),
            mutableStateOf(emptyList()), mutableStateOf(null), mutableStateOf(true))
    }

    @Test
    fun tooFewGroupPointsEndTheRunBeforeTheKnockouts() {
        // World Cup: 4 points after the third group match go through; from 0, even a win leaves 3.
        val short = Run(Competition.WORLD_CUP, index = 2, points = 0).apply { simulate(opponents) }
        // Only the third group match is played: the index is not moved past it, and the run ends
        // eliminated.
        assertEquals(listOf("finished", true, 2, 1), listOf(short.phase.value, short.eliminated.value, short.index.intValue, short.matches.value.size))
        val through = Run(Competition.WORLD_CUP, index = 2, points = 4).apply { simulate(opponents) }
        // With 4 points already in hand, even a loss keeps the run going into the knockouts.
        assertTrue("the knockouts are played", through.index.intValue > 2 && through.matches.value.size > 1)

        // A league has no knockouts: no points are too few; five matches, then the next bets.
        val league = Run(Competition.PREMIER_LEAGUE, index = 2, points = 0).apply { simulate(opponents + opponents) }
        // Indexes 2 to 6 are played, leaving index 7, and the phase returns to betting for the
        // next round.
        assertEquals(listOf("betting", false, 7, 5), listOf(league.phase.value, league.eliminated.value, league.index.intValue, league.matches.value.size))
        assertEquals(emptyList<Any>(), league.bets.value)
        // The single placed on the first of them settles on it: its profit at 1.5, or its stake lost.
        val firstWon = marketWon(MarketType.MATCH_WIN, league.matches.value[0])
        // A winning stake of 10 at 1.5 adds a profit of 5 (1005); a losing one takes 10 (990).
        assertEquals(if (firstWon) 1005 else 990, league.balance.intValue)

        // An empty balance ends the run before a match.
        val broke = Run(Competition.WORLD_CUP, index = 0, points = 0, balance = 0).apply { simulate(opponents) }
        // A zero balance finishes the run without eliminating it and without playing any match.
        assertEquals(listOf("finished", false, 0), listOf(broke.phase.value, broke.eliminated.value, broke.matches.value.size))
    }
}
