/*
 * Simulates a campaign tournament from the season state and prices the result. playCampaignMatch
 * builds tuning from the difficulty and streak and applies the unlocked perks. It then scales
 * opponent strength by the form multiplier for the current tournament index and hands everything
 * to MatchSimulator.
 */
package app.betting

import app.game3.Difficulty
import app.game3.Perk

object CampaignUtils {
    /**
     * Indexed by tournament index, so later tournaments raise opponent strength by up to 22%.
     */
    val formMultipliers = listOf(1.00, 1.10, 1.22)

    /**
     * The champion check comes first, so a champion earns 250 whatever its match count.
     */
    fun calculatePrize(result: CampaignResult, difficulty: Difficulty, stageIndex: Int): Int {
        val basePrize = when {
            result.champion -> 250
            result.matches.size >= 6 -> 150
            result.matches.size >= 5 -> 100
            else -> 50
        }
        val difficultyMultiplier = when (difficulty) {
            Difficulty.Beginner -> 0.5
            Difficulty.Amateur -> 0.75
            Difficulty.SemiPro -> 1.0
            Difficulty.Professional -> 1.5
            Difficulty.WorldClass -> 2.0
            Difficulty.Legend -> 3.0
        }
        val stageMultiplier = 1.0 + (stageIndex * 0.15)
        // Example: five matches, not champion, Professional, stage 2 gives 100 × 1.5 × 1.3 = 195,
        // with toInt dropping any fraction.
        return (basePrize * difficultyMultiplier * stageMultiplier).toInt()
    }

    fun playCampaignMatch(state: SeasonState, seed: Long, unlockedPerks: Set<Perk> = emptySet()): CampaignResult {
        val base = TuningFactory.create(state.difficulty, state.streak)
        val perkTuned = base.applyPerks(unlockedPerks)
        // Out-of-range indices fall back to the strongest form multiplier
        val currentForm = formMultipliers.getOrElse(state.currentTournamentIndex) { formMultipliers.last() }
        val matchConfig = perkTuned.copy(
            opponentStrengthMultiplier = perkTuned.opponentStrengthMultiplier * currentForm
        )
        
        return MatchSimulator.simulateTournament(state.draftState, matchConfig, seed, state.tournament)
    }
}
