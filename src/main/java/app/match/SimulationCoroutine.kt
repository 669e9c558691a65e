/*
 * Runs one match round and settles the player's bets against it. It marks the UI as simulating,
 * computes the match off the caller's thread, then settles the single bets and the optional combo
 * coupon. The net profit is scaled by a streak multiplier kept in currentTactic. It then updates
 * the streak, the rating and its history, and the log of bet categories with their results. It may
 * also start a daily-progress update in a separate coroutine. Finally the match result is appended
 * to a list, points are added while a tier threshold is not reached, and the state ends on
 * "result". All state is shared through Compose mutable state objects supplied by the caller.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.betting.Bet
import app.betting.BetCategory
import app.betting.ComboBet
import app.betting.MatchOutcome
import app.betting.MatchResult
import app.catalogue.DraftRepository
import app.engine.LeagueTier
import app.game3.Competition
import app.game3.DraftState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.evaluateBets
import util.playMatchFeedback
import util.updateIntState
import kotlin.math.roundToInt

suspend fun simulationCoroutine(
    progressAnimation: t0.a_2,
    dailyTaskRepository: DraftRepository?,
    coroutineScope: CoroutineScope,
    selectedTournament: DraftState,
    matchResult: MutableState<String>,
    isSimulating: MutableState<Boolean>,
    schedulerRepository: OpponentInfo,
    filteredOpponents: MutableIntState,
    squad: MutableState<Any?>,
    matchSimulationResult: MutableState<MatchResult?>,
    context: Context,
    vibratorController: MutableState<Any?>,
    activeSessions: MutableState<List<Bet>>,
    betResults: MutableState<List<Pair<Bet, Boolean>>>,
    postMatchCoupon: MutableState<ComboBet?>,
    couponResult: MutableState<Pair<ComboBet, Boolean>?>,
    currentTactic: MutableIntState,
    coachRecommendation: MutableState<List<Pair<BetCategory, Boolean>>>,
    coachRating: MutableIntState,
    coachReputation: MutableState<List<Int>>,
    minigameLaunchers: MutableState<List<MatchResult>>,
    onRemoveClick: MutableIntState,
    matchPerformances: MutableState<Boolean>
) {
            matchResult.value = "simulating"
            isSimulating.value = false
            
            // simulateMatch runs on the Default dispatcher, and this function resumes with its
            // result before any settling starts.
            val result = withContext(Dispatchers.Default) {
                simulateMatch(selectedTournament, schedulerRepository, filteredOpponents, squad)
            }
            
            matchSimulationResult.value = result
            playMatchFeedback(context, isSimulating, vibratorController, result)
            
            (progressAnimation as t0.b_2).a(0)
            delay(300L)
            
            // With no active bets, evaluateBets is skipped and betResults becomes empty, so the
            // profit and category loops below add nothing.
            val simResults = if (activeSessions.value.isNotEmpty()) evaluateBets(activeSessions.value, result) else emptyList()
            betResults.value = simResults
            
            val coupResult = postMatchCoupon.value?.let { coup ->
                val sels = evaluateBets(coup.selections, result)
                // The coupon counts as won only when every selection won; an empty selection list
                // counts as won because all() on an empty list is true.
                Pair(coup, sels.all { it.second })
            }
            couponResult.value = coupResult
            
            // Every profitable round in a row raises the payout by another 10%
            val multiplier = currentTactic.intValue * 0.1 + 1.0
            // Example: with a streak of 2 the multiplier is 1.2, and a 10 stake at odds 2.5 rounds
            // to 25, a profit of 15, times 1.2 gives 18. A lost bet subtracts its full stake
            // without the multiplier.
            var netProfit = 0
            for ((bet, won) in betResults.value) {
                netProfit += if (won) (((bet.stake * bet.odds).roundToInt() - bet.stake) * multiplier).toInt() else -bet.stake
            }
            val settledCoupon = couponResult.value
            if (settledCoupon != null) {
                val (c, won) = settledCoupon
                // A won coupon adds its potential return minus its stake, scaled by the same
                // multiplier and truncated by toInt; a lost coupon subtracts its stake.
                netProfit += if (won) ((c.potentialReturn() - c.stake) * multiplier).toInt() else -c.stake
            }
            
            // A zero or negative net resets the streak, so a round with no bets and no coupon also
            // resets it.
            if (netProfit > 0) currentTactic.intValue++ else currentTactic.intValue = 0
            
            // Each settled bet appends its category and outcome, in settlement order; repeated
            // categories are kept as separate entries.
            for ((bet, won) in betResults.value) {
                coachRecommendation.value = coachRecommendation.value + (bet.type.category to won)
            }
            
            updateIntState(coachRating, coachRating.intValue + netProfit)
            // Appends the rating as it stands after updateIntState, building one history entry per
            // round.
            coachReputation.value = coachReputation.value + coachRating.intValue
            
            // couponWon is false when there is no coupon. allBetsWon is false when there were no
            // active bets, rather than vacuously true. The update is launched on coroutineScope,
            // so this function does not wait for it.
            if (dailyTaskRepository != null) {
                val couponWon = couponResult.value?.second == true
                val allBetsWon = if (activeSessions.value.isNotEmpty()) betResults.value.all { it.second } else false
                coroutineScope.launch {
                    updateDailyProgress(dailyTaskRepository, couponWon, allBetsWon, coachRating, currentTactic)
                }
            }
            
            minigameLaunchers.value = minigameLaunchers.value + result
            
            // This when has no else branch, so every Competition value needs its own LeagueTier
            // mapping here.
            val traitMult = when (selectedTournament.tournament) {
                Competition.WORLD_CUP -> LeagueTier.WORLD_CUP
                Competition.CHAMPIONS_LEAGUE -> LeagueTier.CHAMPIONS_LEAGUE
                Competition.EURO -> LeagueTier.EURO
                Competition.PREMIER_LEAGUE -> LeagueTier.PREMIER_LEAGUE
                Competition.LA_LIGA -> LeagueTier.LA_LIGA
                Competition.SERIE_A -> LeagueTier.SERIE_A
                Competition.LIGUE_1 -> LeagueTier.LIGUE_1
                Competition.BUNDESLIGA -> LeagueTier.BUNDESLIGA
                Competition.EKSTRAKLASA -> LeagueTier.EKSTRAKLASA
            }
            // Points are only counted while below the tier's threshold
            if (filteredOpponents.intValue < traitMult.threshold) {
                // For example, a draw with the counter at 4 and a tier threshold of 5 adds 1
                // point.
                onRemoveClick.intValue += when (result.outcome) { MatchOutcome.WIN -> 3; MatchOutcome.DRAW -> 1; MatchOutcome.LOSS -> 0 }
            }
            
            matchPerformances.value = false
            // Set last, after every result above is stored, so anything watching for "result" sees
            // the settled values.
            matchResult.value = "result"
}
