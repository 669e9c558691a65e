/*
 * Plays matches, cups, leagues, shootouts and a season through MatchSimulator and CampaignUtils on
 * fixed seeds. It checks that a seed always repeats its result, that events rebuild the score,
 * that each format has its shape, and the prize amounts. All cases share one 4-3-3 XI whose team
 * strength is computed once and passed to every match.
 */
package app.betting

import app.betting.MatchOutcome.DRAW
import app.betting.MatchOutcome.LOSS
import app.betting.MatchOutcome.WIN
import app.engine.EngineConfig
import app.engine.Format
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.EventType
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import app.game3.Tournament
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.random.Random

class MatchSimulatorTest {
    private val positions = listOf(Position.GK, Position.CB, Position.CB, Position.LB, Position.RB,
        Position.CM, Position.CDM, Position.CAM, Position.ST, Position.LW, Position.RW)
    /**
     * Builds eleven players with ids 0 to 10 and names P0 to P10, one per formation position, all
     * given the same 84.
     */
    private val squad = positions.mapIndexed { i, p -> Player(i.toLong(), "P$i", listOf(p), 84, 100L + i) }
    /**
     * Each formation position is zipped with the player built for it, so every slot is filled.
     */
    private val state = DraftState(Formation("4-3-3", positions), Tactic.Balanced, slots = positions.zip(squad) { p, pl -> Slot(p, pl) })
    private val cfg = EngineConfig.DEFAULT
    private val team = MatchSimulator.computeTeamStrength(state, cfg)

    /**
     * This is group game index 0 in World Cup format against "Brazil", and a fresh Random(seed)
     * makes each call repeat exactly.
     */
    private fun match(seed: Int) = MatchSimulator.playGroupDefault(team, 0, Format.WORLD_CUP, cfg, Random(seed), "Brazil", squad)

    /** Goals of one side as its events tell them: its own goals plus the other side's own goals. */
    private fun goals(m: MatchResult, opponent: Boolean) = m.events.count {
        (it.type == EventType.GOAL && it.isOpponent == opponent) || (it.type == EventType.OWN_GOAL && it.isOpponent != opponent)
    }

    private fun points(m: MatchResult) = when (m.outcome) { WIN -> 3; DRAW -> 1; LOSS -> 0 }

    @Test fun matchOnFixedSeedRepeatsAndItsEventsGiveTheScore() {
        val m = match(7)
        assertEquals(m, match(7))
        assertEquals(m.goalsFor, goals(m, false))
        assertEquals(m.goalsAgainst, goals(m, true))
        // compareTo gives 1, 0 or -1 and must match the outcome, so a 2–1 score must be a WIN.
        assertEquals(m.goalsFor.compareTo(m.goalsAgainst), when (m.outcome) { WIN -> 1; DRAW -> 0; LOSS -> -1 })
        // Events must already come in minute order.
        assertEquals(m.events.sortedBy { it.minute }, m.events)
    }

    @Test fun cupOnFixedSeedFollowsItsFormat() {
        val r = MatchSimulator.simulateTournament(state, cfg, 11L, Tournament.WORLD_CUP)
        assertEquals(r, MatchSimulator.simulateTournament(state, cfg, 11L, Tournament.WORLD_CUP))
        // The first three matches are the group stage, so a win, a draw and a loss give
        // groupPoints 4.
        assertEquals(r.matches.take(3).sumOf { points(it) }, r.groupPoints)
        assertEquals(r.matches.sumOf { it.goalsFor }, r.totalScored)
        // stagesWon counts every win, group games included.
        assertEquals(r.matches.count { it.outcome == WIN }, r.stagesWon)
        assertTrue(r.matches.drop(3).none { it.outcome == DRAW })
        // A champion plays 3 group games plus 4 knockouts, 7 in all. Any other run ends either
        // with under 4 group points or with a lost last match.
        if (r.champion) assertEquals(7, r.matches.size)
        else assertTrue(r.groupPoints < 4 || r.matches.last().outcome == LOSS)
    }

    @Test fun leagueTitleGoesToTheTopOfTheTable() {
        val r = MatchSimulator.simulateTournament(state, cfg, 5L, Tournament.PREMIER_LEAGUE)
        val table = r.leagueTable
        assertEquals(38, r.matches.size)
        assertEquals(table.map { it.points }.sortedDescending(), table.map { it.points })
        // The title goes to whichever team heads the points-sorted table, and groupPoints carries
        // the Dream XI's league points.
        assertEquals(table.first().team == "Dream XI", r.champion)
        assertEquals(r.groupPoints, table.single { it.team == "Dream XI" }.points)
        // Won, drawn and lost add up to 38 for every row, so every team in the table plays the
        // full season.
        assertTrue(table.all { it.won + it.drawn + it.lost == 38 })
    }

    @Test fun knockoutMatchesNeverEndDrawn() {
        repeat(40) { seed ->
            val m = MatchSimulator.playKnockoutDefault(team, 3, Format.WORLD_CUP, cfg, Random(seed), "Spain", squad)
            assertNotEquals(DRAW, m.outcome)
            if (m.isPenalties) {
                // A shootout only follows a level score, and penaltyScore is set whenever
                // isPenalties is true.
                assertEquals(m.goalsFor, m.goalsAgainst)
                val (ours, theirs) = m.penaltyScore!!
                assertEquals(m.outcome == WIN, ours > theirs)
            }
        }
    }

    @Test fun shootoutWinnerMatchesItsScoreAndKicks() {
        repeat(40) { seed ->
            val (won, score, kicks) = MatchSimulator.simulatePenalties(team, squad, Random(seed))
            assertNotEquals(score.first, score.second)
            assertEquals(won, score.first > score.second)
            // Our side's entries in the kick list number exactly our shootout score.
            assertEquals(score.first, kicks.count { !it.isOpponent })
        }
    }

    @Test fun poissonDrawIsZeroWithoutRateAndCappedAt14() {
        // A zero rate draws 0, while a huge rate is capped at 14.
        assertEquals(0, MatchSimulator.samplePoisson(0.0, Random(1)))
        assertEquals(14, MatchSimulator.samplePoisson(1000.0, Random(1)))
    }

    @Test fun seasonPlaysItsTournamentAndCountsTitles() {
        // A Euro season holding the fixture's draft state and no results yet.
        val season = SeasonState(1, Tournament.EURO, Difficulty.Legend, ChallengeMode.NONE, 1, state,
            emptyList(), emptyList(), emptyList(), 0, isComplete = false)
        val r = CampaignUtils.playCampaignMatch(season, 3L)
        assertEquals(r, CampaignUtils.playCampaignMatch(season, 3L))
        // A Euro run plays from 3 games (a group exit) up to 7 (the title).
        assertTrue(r.matches.size in 3..7)
        val titles = season.copy(results = listOf(r, r.copy(champion = true), r.copy(champion = false)))
        // championshipsWon counts results with champion set; only the middle copy has it, so r
        // itself ended without a title.
        assertEquals(1, titles.championshipsWon)
    }

    @Test fun prizeRules() {
        // Six matches from seeds 0 to 5, marked champion.
        val run = CampaignResult(List(6) { match(it) }, 0, 0, 0, true, false, 0, emptyList(), "", emptyList())
        assertEquals(975, CampaignUtils.calculatePrize(run, Difficulty.Legend, 2))
        assertEquals(150, CampaignUtils.calculatePrize(run.copy(champion = false), Difficulty.SemiPro, 0))
        // Dropping one of the six matches lowers the SemiPro non-champion prize from 150 to 100,
        // so the prize depends on the matches played.
        assertEquals(100, CampaignUtils.calculatePrize(run.copy(champion = false, matches = run.matches.take(5)), Difficulty.SemiPro, 0))
        assertEquals(43, CampaignUtils.calculatePrize(run.copy(champion = false, matches = emptyList()), Difficulty.Amateur, 1))
    }
}
