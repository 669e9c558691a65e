/*
 * Plays one campaign match for a season state and publishes progress through the view model's
 * mutable state. It marks the simulation as running, plays the match with a random seed, and
 * reveals the matches one at a time. It then stores the rating, the coins and the RESULT phase.
 * Any exception clears the running flag and records the error text instead.
 */
package app.squad

import app.betting.CampaignUtils
import app.betting.RatingFormulas
import app.betting.SeasonState
import app.data.dao.TrainerPerkUtils
import app.data.A
import app.draft.DraftScreens
import kotlin.random.Random
import kotlinx.coroutines.delay

internal suspend fun SimulationViewModel.runSimulation(request: SeasonState) {
    // The reveal counter is reset before play, so the reveal always starts from zero.
    mutableState.value = mutableState.value.copy(revealedMatches = 0, isSimulating = true)
    try {
        // 1. Collect perk bonuses at campaign start (first tournament only)
        if (request.currentTournamentIndex == 0) {
            // Perks load only at index 0 and stay in unlockedPerks for later tournaments. A null
            // dao gives an empty set.
            val perks = trainerPerkDao?.let { TrainerPerkUtils.collectPerks(it) }
            unlockedPerks = perks ?: emptySet()
        }
        // 2. Execute match
        val seed = Random.nextLong()
        // The seed is kept so that analytics receives the same value.
        val result = CampaignUtils.playCampaignMatch(request, seed, unlockedPerks)
        mutableState.value = mutableState.value.copy(currentResult = result)
        
        // 3. Staged Match Reveal animation
        for (i in 1..result.matches.size) {
            // Each reveal step waits 400 ms, so three matches take 1.2 s. An empty match list
            // skips the loop.
            delay(400)
            mutableState.value = mutableState.value.copy(revealedMatches = i)
        }
        
        // 4. Calculate Rating
        delay(600) // Small delay after last match
        // Empty slots are dropped before rating.
        val players = request.draftState.slots.mapNotNull { it.player }
        val ratings = RatingFormulas
        val baseRating = ratings.weightedAverage(players, 0.0)
        val rating = DraftScreens.computeTeamRating(result, request.difficulty, request.challengeMode, players, baseRating)
        
        // 5. Calculate Coins
        val coins = CampaignUtils.calculatePrize(result, request.difficulty, request.currentTournamentIndex)
        
        analytics.A(request.draftState, result, seed)
        
        // coinsEarned accumulates across tournaments, so 10 followed by 15 gives 25.
        mutableState.value = mutableState.value.copy(
            phase = SeasonPhase.RESULT,
            currentResult = result,
            currentRating = rating,
            coinsEarned = mutableState.value.coinsEarned + coins,
            isSimulating = false
        )
        
    } catch (e: Exception) {
        // The phase is left unchanged, so the screen stays where it was.
        mutableState.value = mutableState.value.copy(
            isSimulating = false,
            error = "Simulation failed: ${e.message}"
        )
    }
}
