/*
 * Plays the next block of up to five tournament matches, writing every result straight into the
 * Compose states passed in. For each match it chooses group or knockout simulation from the
 * competition's LeagueConfig, then settles the open bet slip against the report. It appends the
 * new balance to the history and updates group points. The run ends early on an empty balance, a
 * knockout loss, too few points after the groups, or the last round. Otherwise the slip is cleared
 * and the phase goes back to betting, while the finally block resets the running flag on every
 * exit.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.Bet
import app.betting.ComboBet
import app.betting.MatchReport
import app.betting.MatchOutcome as MatchResult
import app.betting.MatchSimulator
import app.board.BoardDecoder
import app.engine.LeagueConfig
import app.game3.Competition
import app.game3.DraftState
import app.random.RandomSource
import util.evaluateBets
import kotlin.math.roundToInt

/**
 * Simulates up to five tournament matches, then returns to the betting phase unless the run ends first.
 */
internal suspend fun simulateTournament(
    state: DraftState,
    phaseState: MutableState<String>,
    balanceState: MutableIntState,
    opponentsState: MutableState<List<Opponent>>,
    matchIndexState: MutableIntState,
    seedState: MutableState<Long>,
    matchesState: MutableState<List<MatchReport>>,
    balanceHistoryState: MutableState<List<Int>>,
    pointsState: MutableIntState,
    eliminatedState: MutableState<Boolean>,
    betEntriesState: MutableState<List<Any>>,
    selectedBetState: MutableState<Any?>,
    betAmountsState: MutableState<List<Any>>,
    stakeState: MutableState<Any?>,
    simulationRunningState: MutableState<Boolean>,
) {
    try {
        phaseState.value = "simulating"
    val cfg = when (state.competition) {
        Competition.WORLD_CUP -> LeagueConfig.WORLD_CUP
        Competition.CHAMPIONS_LEAGUE -> LeagueConfig.CHAMPIONS_LEAGUE
        Competition.EURO -> LeagueConfig.EURO
        Competition.PREMIER_LEAGUE -> LeagueConfig.PREMIER_LEAGUE
        Competition.LA_LIGA -> LeagueConfig.LA_LIGA
        Competition.SERIE_A -> LeagueConfig.SERIE_A
        Competition.LIGUE_1 -> LeagueConfig.LIGUE_1
        Competition.BUNDESLIGA -> LeagueConfig.BUNDESLIGA
        Competition.EKSTRAKLASA -> LeagueConfig.EKSTRAKLASA
    }
    val groupRounds = cfg.groupRounds
    val kRounds = cfg.knockoutRounds
    // The random source is rebuilt from state.seed on every call and is drawn from first by
    // prepareTeam and then by each match in turn, so changing that order changes the outcomes.
    val rng = RandomSource.create(state.seed, 0)
    val context = MatchSimulator.prepareTeam(state, rng)
    val squad = state.slots.mapNotNull { it.player }
    // Each iteration reads matchIndexState before it is advanced at the end; a missing opponent at
    // that index returns without touching the phase or the balance.
    for (i in 0 until 5) {
        if (balanceState.intValue <= 0) {
            phaseState.value = "finished"
            return
        }
        val opp = opponentsState.value.getOrNull(matchIndexState.intValue) ?: return
        // Matches after the group rounds are knockout games when the format has any
        val knockout = matchIndexState.intValue >= groupRounds && kRounds > 0
        // Each match gets its board from seedState plus the match index, so a seed of 100 at index
        // 2 gives 102.
        val valueDelta = if (knockout) {
            MatchSimulator.simulateKnockoutMatch(
                context,
                matchIndexState.intValue,
                cfg,
                rng,
                BoardDecoder.fromLong(seedState.value + matchIndexState.intValue),
                opp.team,
                squad
            )
        } else {
            MatchSimulator.simulateGroupMatch(
                context,
                matchIndexState.intValue,
                cfg,
                rng,
                BoardDecoder.fromLong(seedState.value + matchIndexState.intValue),
                opp.team,
                squad
            )
        }
        // A single bet that wins adds its rounded payout minus the stake: stake 10 at odds 2.35
        // pays 24, a net gain of 14. A lost bet costs its stake, and a ComboBet pays only if every
        // selection wins.
        val outcome = valueDelta.outcome
        matchesState.value = matchesState.value + valueDelta
        // The bets placed on the match at hand settle on it before the balance is recorded, and go so that
        // the later matches do not settle them again.
        balanceState.intValue += evaluateBets(betEntriesState.value.filterIsInstance<Bet>(), valueDelta)
            .sumOf { (bet, won) -> if (won) (bet.stake * bet.odds).roundToInt() - bet.stake else -bet.stake }
        (selectedBetState.value as? ComboBet)?.let { c ->
            balanceState.intValue += if (evaluateBets(c.selections, valueDelta).all { it.second }) c.potentialReturn() - c.stake else -c.stake
        }
        betEntriesState.value = emptyList()
        selectedBetState.value = null
        balanceHistoryState.value = balanceHistoryState.value + balanceState.intValue
        if (matchIndexState.intValue < groupRounds) {
            pointsState.intValue += when (outcome) {
                MatchResult.WIN -> 3
                MatchResult.DRAW -> 1
                MatchResult.LOSS -> 0
            }
        }
        if (knockout && outcome == MatchResult.LOSS) {
            eliminatedState.value = true
            phaseState.value = "finished"
            return
        }
        // After the last group match, a format with knockout rounds eliminates a side below the
        // threshold; with three group rounds and 4 qualifying points, 3 points at index 2 ends the
        // run. Without knockout rounds this check and the knockout-loss check never fire.
        if (matchIndexState.intValue == groupRounds - 1 && kRounds > 0 && pointsState.intValue < cfg.qualifyingPoints) {
            eliminatedState.value = true
            phaseState.value = "finished"
            return
        }
        // The index advances only for a match that did not end the run, so totalRounds is compared
        // with the number of matches played.
        matchIndexState.intValue += 1
        if (matchIndexState.intValue >= cfg.totalRounds) {
            phaseState.value = "finished"
            return
        }
    }
    // What is left of the slip is cleared only when all five matches finish without ending the run.
    betEntriesState.value = emptyList()
    selectedBetState.value = null
    betAmountsState.value = emptyList()
    stakeState.value = null
    phaseState.value = "betting"
    return
    } finally {
        simulationRunningState.value = false
    }
}
