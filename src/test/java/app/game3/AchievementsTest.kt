/*
 * Checks which formations a player's stats unlock and which perks can be taken next. The stats
 * helper fills every PlayerStats field with zero or empty values, so each case sets only the
 * counters it tests. XP is pinned to 0 and level to 1 throughout.
 */
package app.game3

import app.rules.SquadDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AchievementsTest {
    private fun stats(wins: Int = 0, goals: Int = 0, cleanSheets: Int = 0, formations: Set<String> = emptySet(),
                      tournaments: Set<Competition> = emptySet(), difficulties: Set<Difficulty> = emptySet()) =
        PlayerStats(wins, goals, cleanSheets, formations, tournaments, difficulties, totalXp = 0, level = 1)

    @Test
    fun statsUnlockFormationsAfterTheStarters() {
        // Two wins, 20 goals, a 4-4-2 win and a Champions League entry add five formations to the
        // defaults. The comparison is between lists, so the order in which unlocked formations are
        // returned is checked too.
        val unlocked = Achievements.unlockedAchievements(
            stats(wins = 2, goals = 20, formations = setOf("4-4-2"), tournaments = setOf(Competition.CHAMPIONS_LEAGUE))
        )
        assertEquals(
            Achievements.defaults + listOf(
                SquadDefaults.unlockedByOneWin, SquadDefaults.unlockedByTwoWins, SquadDefaults.unlockedBy442Win,
                SquadDefaults.unlockedByChampionsLeague, SquadDefaults.unlockedBy20Goals,
            ),
            unlocked,
        )
    }

    @Test
    fun eachRequirementKindIsChecked() {
        fun unlocks(s: PlayerStats, formation: Formation) = formation in Achievements.unlockedAchievements(s)
        // Empty stats unlock exactly the first four formations. Each later line probes one
        // requirement at its edge; for example, 49 goals stays one short of the 50-goal formation.
        assertEquals(SquadDefaults.allFormations.take(4), Achievements.unlockedAchievements(stats()))
        assertTrue(unlocks(stats(difficulties = setOf(Difficulty.Legend)), SquadDefaults.unlockedByLegend))
        assertFalse(unlocks(stats(difficulties = setOf(Difficulty.WorldClass)), SquadDefaults.unlockedByLegend))
        assertTrue(unlocks(stats(cleanSheets = 1), SquadDefaults.unlockedByCleanSheet))
        assertTrue(unlocks(stats(formations = setOf("3-5-2")), SquadDefaults.unlockedBy352Win))
        assertFalse(unlocks(stats(goals = 49), SquadDefaults.unlockedBy50Goals))
        // Stats high enough for every requirement, with every competition and difficulty, unlock
        // the whole list, so no formation is out of reach.
        assertEquals(SquadDefaults.allFormations, Achievements.unlockedAchievements(stats(100, 100, 1,
            setOf("4-4-2", "3-5-2"), Competition.entries.toSet(), Difficulty.entries.toSet())))
    }

    @Test
    fun perkNeedsTheTierBelowInItsBranch() {
        // A tier-1 perk needs nothing, and an owned perk cannot be unlocked again. A higher tier
        // needs the tier directly below it in the same branch: MOTIVATOR_4 fails with tiers 1 and
        // 2 because tier 3 is missing.
        assertTrue(PerkUnlockRules.canUnlock(Perk.SCOUT_1, emptySet()))
        assertFalse(PerkUnlockRules.canUnlock(Perk.SCOUT_1, setOf(Perk.SCOUT_1)))
        assertFalse(PerkUnlockRules.canUnlock(Perk.SCOUT_2, setOf(Perk.TACTICIAN_1)))
        assertTrue(PerkUnlockRules.canUnlock(Perk.SCOUT_2, setOf(Perk.SCOUT_1)))
        assertFalse(PerkUnlockRules.canUnlock(Perk.MOTIVATOR_4, setOf(Perk.MOTIVATOR_1, Perk.MOTIVATOR_2)))
    }
}
