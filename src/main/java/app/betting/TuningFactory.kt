package app.betting

import app.engine.EngineConfig
import app.game3.Difficulty

/**
 * Builds the match engine's config for a campaign.
 */
object TuningFactory {
    /**
     * Opponents' ratings rise by difficultyJitter for each difficulty step above Professional (fall
     * below it) and for each step of the streak, counting up to three.
     */
    fun create(difficulty: Difficulty, streak: Int): EngineConfig {
        val base = EngineConfig.DEFAULT
        val steps = difficulty.ordinal - Difficulty.Professional.ordinal + streak.coerceIn(0, 3)
        return base.copy(opponentRatingScale = 1.0 + base.difficultyJitter * steps)
    }
}
