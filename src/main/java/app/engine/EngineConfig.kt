package app.engine

import app.game3.Perk

// ─── EngineConfig ─────────────────────────────────────────────────────────────

data class EngineConfig(

    // ── Tournament ────────────────────────────────────────────────────────────
    val maxRerolls: Int = 3,

    // ── Team strength ─────────────────────────────────────────────────────────
    val gkWeight: Double = 0.4,
    val styleBusDefBonus: Double = 1.25,
    val styleBusAtkPenalty: Double = 0.8,
    val styleDefBonus: Double = 1.15,
    val styleDefAtkPenalty: Double = 0.9,
    val styleAttackingAtkBonus: Double = 1.25,
    val styleAttackingDefPenalty: Double = 0.7,
    val styleMidBonus: Double = 1.1,

    // ── Goal expectation ──────────────────────────────────────────────────────
    val baseLambda: Double = 1.05,
    val opponentStrengthMultiplier: Double = 1.25,
    val opponentRatingScale: Double = 1.0,

    // ── Effective strength ────────────────────────────────────────────────────
    val formNoiseStdDev: Double = 0.22,
    val formMin: Double = 0.5,
    val formMax: Double = 1.6,
    val difficultyJitter: Double = 0.12,

    // ── Match simulation ──────────────────────────────────────────────────────
    val momentumFactor: Double = 0.12,
    val ownGoalProbability: Double = 0.03,
    val injuryProbability: Double = 0.08,
    val opponentTacticalVariety: Double = 0.25,
    val comebackBoost: Double = 0.3,
    val afterGoalBoost: Double = 0.1,
    val afterGoalDecay: Double = 0.05,

    // ── Scoring suppression ───────────────────────────────────────────────────
    val scoringSuppress: Double = 0.2,

    // ── Perk-adjusted values ──────────────────────────────────────────────────
    val captainBonusPct: Double = 0.02,
    val chemistryBaseBonus: Double = 0.0,
    val momentumDrawRetention: Double = 0.5,
    val setPieceEffectivenessBonus: Double = 0.0,
) {
    init {
        // Only baseLambda is checked here. Perk-adjusted copies go through this check again
        // because copy calls the constructor.
        require(baseLambda in 0.1..10.0) { "baseLambda must be in [0.1, 10.0], was $baseLambda" }
    }

    /**
     * Returns the multiplier for the given round index.
     *
     * Rounds before stage.groupMatches ramp linearly from 0.70x to 0.88x (a league: no knockout rounds)
     * or from 0.62x to 0.78x (otherwise). Later rounds use 0.82x, 0.88x, 0.94x, then 1.02x.
     */
    fun stageMultiplier(round: Int, stage: Format): Double {
        val start = if (stage.knockoutRounds == 0) 0.70 else 0.62
        val end   = if (stage.knockoutRounds == 0) 0.88 else 0.78
        val matchesPerTeam = stage.groupMatches
        // Example with no knockout rounds and 3 group matches: rounds 0, 1, 2 give 0.70, 0.79, 0.88; round
        // 3 gives 0.82; round 6 and later give 1.02.
        return if (round < matchesPerTeam) {
            // With one round or fewer, t is 1.0, so round 0 gets the end value and nothing is
            // divided by zero.
            val t = if (matchesPerTeam <= 1) 1.0 else round.toDouble() / (matchesPerTeam - 1)
            start + (end - start) * t
        } else {
            when (round - matchesPerTeam) {
                0    -> 0.82
                1    -> 0.88
                2    -> 0.94
                else -> 1.02
            }
        }
    }

    /**
     * Returns a copy of this config with all perk modifiers applied.
     * Takes the set of unlocked Perk enums directly. Empty set = no-op fast-path.
     */
    fun applyPerks(unlocked: Set<Perk>): EngineConfig {
        // An empty set returns this same instance, not a copy.
        if (unlocked.isEmpty()) return this
        // Each perk changes a different field on a fresh copy, so the order of these checks does
        // not matter.
        var c = this
        if (Perk.MOTIVATOR_1 in unlocked)
            c = c.copy(chemistryBaseBonus = c.chemistryBaseBonus + 0.02)
        if (Perk.MOTIVATOR_2 in unlocked)
            c = c.copy(comebackBoost = c.comebackBoost + 0.15)
        if (Perk.MOTIVATOR_3 in unlocked)
            // Doubles the bonus, so the default 0.02 becomes 0.04.
            c = c.copy(captainBonusPct = c.captainBonusPct * 2)
        if (Perk.MOTIVATOR_4 in unlocked)
            // Halves the part of momentum lost on a draw, so the default 0.5 becomes 0.75.
            c = c.copy(momentumDrawRetention = 1.0 - (1.0 - c.momentumDrawRetention) / 2.0)
        if (Perk.TACTICIAN_3 in unlocked)
            c = c.copy(setPieceEffectivenessBonus = c.setPieceEffectivenessBonus + 0.05)
        if (Perk.TACTICIAN_4 in unlocked)
            c = c.copy(maxRerolls = c.maxRerolls + 1)
        return c
    }

    companion object {
        /**
         * DEFAULT gives every value explicitly, so changing a constructor default does not change
         * DEFAULT.
         */
        val DEFAULT = EngineConfig(
            // Team strength
            gkWeight                   = 0.4,
            styleDefBonus              = 1.15,
            styleDefAtkPenalty         = 0.9,
            styleAttackingAtkBonus     = 1.25,
            styleAttackingDefPenalty   = 0.70,
            styleBusDefBonus           = 1.25,
            styleBusAtkPenalty         = 0.80,
            styleMidBonus              = 1.1,
            chemistryBaseBonus         = 0.0,

            // Effective strength
            formMin            = 0.50,
            formMax            = 1.60,
            formNoiseStdDev    = 0.22,
            difficultyJitter   = 0.12,

            // Goal expectation
            baseLambda                 = 1.05,
            opponentStrengthMultiplier = 1.25,
            opponentRatingScale        = 1.0,

            // Match simulation
            comebackBoost           = 0.3,
            afterGoalBoost          = 0.1,
            afterGoalDecay          = 0.05,
            momentumFactor          = 0.12,
            momentumDrawRetention   = 0.5,
            injuryProbability       = 0.08,
            ownGoalProbability      = 0.030,
            opponentTacticalVariety = 0.25,
            captainBonusPct         = 0.02,
            setPieceEffectivenessBonus = 0.0,

            // Tournament
            maxRerolls = 3,

            // Scoring suppression
            scoringSuppress = 0.2,
        )
    }
}
