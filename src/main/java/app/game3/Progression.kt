/*
 * Maps an XP total to a trainer level from 1 to 20 through an ascending threshold table. It also
 * derives the fractional progress to the next level and the XP still needed, both computed from
 * levelForXp. xpForResult scores one campaign and scales the sum by difficulty and tournament
 * multipliers. unlocks lists which LevelReward each level grants.
 */
package app.game3

import app.betting.CampaignResult

object Progression {

    /**
     * Entry i is the XP needed for level i+1; the 20 entries must stay ascending. For example, 300
     * XP reaches 250, so it gives level 3.
     */
    val levelThresholds = listOf(0, 100, 250, 500, 850, 1300, 1900, 2600, 3500, 4600,
        6000, 7700, 9700, 12000, 15000, 18500, 22500, 27000, 32000, 38000)

    /**
     * Levels here are sparse (no 11 or 13–19); nothing in this object applies these rewards.
     */
    val unlocks = listOf(
        LevelReward("REROLL_4", 2, "Unlock 4th reroll slot"),
        LevelReward("CHALLENGE_RETRO", 3, "Unlock Retro Only challenge mode"),
        LevelReward("TOURNAMENT_EURO", 4, "Unlock Euro tournament"),
        LevelReward("REROLL_5", 5, "Unlock 5th reroll slot"),
        LevelReward("CHALLENGE_SALARY_CAP", 6, "Unlock Salary Cap mode"),
        LevelReward("TOURNAMENT_CL", 7, "Unlock Champions League"),
        LevelReward("DIFFICULTY_WORLDCLASS", 8, "Unlock WorldClass difficulty"),
        LevelReward("CHALLENGE_NO_REPEAT", 9, "Unlock Unique Nations mode"),
        LevelReward("TOURNAMENT_LEAGUE", 10, "Unlock domestic leagues"),
        LevelReward("DIFFICULTY_LEGEND", 12, "Unlock Legend difficulty"),
        LevelReward("PRESTIGE", 20, "Prestige: reset level for exclusive badge"),
    )

    fun levelForXp(xp: Int): Int {
        // indexOfLast gives -1 when xp is below 0, so the result is 0 and is then coerced up to 1.
        val lvl = levelThresholds.indexOfLast { xp >= it } + 1
        return lvl.coerceIn(1, 20)
    }

    fun levelProgress(xp: Int): Double {
        val lvl = levelForXp(xp)
        // Level 20 has no next threshold, so levelThresholds[lvl] would be out of range.
        if (lvl >= 20) return 1.0
        val current = levelThresholds[lvl - 1]
        val next = levelThresholds[lvl]
        if (next <= current) return 1.0
        // Example: 300 XP is level 3, so (300−250)/(500−250) = 0.2.
        return ((xp - current).toDouble() / (next - current).toDouble()).coerceIn(0.0, 1.0)
    }

    fun xpForResult(result: CampaignResult, difficulty: Difficulty, tournament: Tournament): Int {
        var xp = 0
        xp += result.matches.size * 5       // 5 XP per match played
        xp += result.stagesWon * 10         // 10 XP per stage won
        if (result.champion) xp += 50       // 50 XP for winning tournament
        if (result.dreamSevenNil) xp += 100 // 100 XP for 7-0
        xp += result.totalScored * 2        // 2 XP per goal scored
        xp += result.matches.count { it.goalsAgainst == 0 } * 5 // 5 XP per clean sheet

        // Example: 20 base XP on Legend in PREMIER_LEAGUE gives 20 × 3.0 × 1.3 = 78.
        val diffMultiplier = when (difficulty) {
            Difficulty.Beginner -> 0.5
            Difficulty.Amateur -> 0.75
            Difficulty.SemiPro -> 1.0
            Difficulty.Professional -> 1.5
            Difficulty.WorldClass -> 2.0
            Difficulty.Legend -> 3.0
        }
        val tourMultiplier = when (tournament) {
            Tournament.WORLD_CUP -> 1.0
            Tournament.EURO -> 1.0
            Tournament.CHAMPIONS_LEAGUE -> 1.2
            Tournament.PREMIER_LEAGUE -> 1.3
            Tournament.LA_LIGA -> 1.3
            Tournament.SERIE_A -> 1.3
            Tournament.BUNDESLIGA -> 1.1
            Tournament.LIGUE_1 -> 1.1
            Tournament.EKSTRAKLASA -> 0.9
        }
        // Math.round on a Double returns a Long, rounding half up, so 85 × 0.75 × 1.1 = 70.125
        // becomes 70.
        return Math.round(xp * diffMultiplier * tourMultiplier).toInt()
    }

    fun xpToNextLevel(xp: Int): Int {
        val lvl = levelForXp(xp)
        // At the cap nothing remains; negative xp yields more than 100 since level 1's next
        // threshold is 100.
        if (lvl >= 20) return 0
        return levelThresholds[lvl] - xp
    }
}
