/*
 * Runs a match simulation for a draft round and returns its result. It takes engine settings from
 * the round's difficulty, maps the round's competition to its rules, creates a controller and
 * gathers the players placed in slots. The current clock value chooses between boosted and normal
 * simulation, and together with the offset it forms the seed.
 */
package app.match

import app.ai.engineConfigFor
import app.betting.MatchSimulator
import app.engine.CompetitionRules
import app.game3.DraftState
import app.game3.Competition
import app.util.toSeed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadRoundLambda(
    private val round: DraftState,
    private val config: OpponentInfo,
    private val clock: MutableIntState,
    private val offset: MutableState<Number>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val engineConfig = engineConfigFor(round.difficulty, 0)
        // The when is used as an expression with no else, so it must cover every Competition value
        // to compile.
        val league = when (round.tournament) {
            Competition.WORLD_CUP -> CompetitionRules.WORLD_CUP
            Competition.CHAMPIONS_LEAGUE -> CompetitionRules.CHAMPIONS_LEAGUE
            Competition.EURO -> CompetitionRules.EURO
            Competition.PREMIER_LEAGUE -> CompetitionRules.PREMIER_LEAGUE
            Competition.LA_LIGA -> CompetitionRules.LA_LIGA
            Competition.SERIE_A -> CompetitionRules.SERIE_A
            Competition.LIGUE_1 -> CompetitionRules.LIGUE_1
            Competition.BUNDESLIGA -> CompetitionRules.BUNDESLIGA
            Competition.EKSTRAKLASA -> CompetitionRules.EKSTRAKLASA
        }
        val controller = MatchSimulator.createController(round, engineConfig)
        // Empty slots are skipped, so fewer players than slots may reach the simulator.
        val players = round.slots.mapNotNull { it.player }
        // Boosted runs only when the clock has reached the league threshold and the count is
        // positive. For example, with threshold 5 and count 2, clock 6 is boosted and clock 4 is
        // normal.
        return if (clock.intValue >= league.threshold && league.count > 0) {
            // The seed is the offset as a Long plus the clock. For example, offset 1000 and clock
            // 3 give toSeed(1003), so the same inputs repeat the same run, and toLong drops any
            // fraction of the offset.
            MatchSimulator.simulateBoosted(controller, this.clock.intValue, league, engineConfig, toSeed(offset.value.toLong() + this.clock.intValue), config.stats, players)
        } else {
            MatchSimulator.simulate(controller, this.clock.intValue, league, engineConfig, toSeed(offset.value.toLong() + this.clock.intValue), config.stats, players)
        }
    }
}
