/*
 * Unit tests of SquadRules on formations from SquadDefaults, run without the Android runtime.
 * newGameState builds a state and assignPlayer returns a new one, so each test starts from fresh
 * or a copy of it and reassigns its own variable. The tests cover which slots a position fits,
 * filling a formation, refused placements, each challenge mode's limit, whether a formation change
 * leaves room for placed players, rerolls from the engine config with perks, and trait rolls by
 * rating. The player helper sets each player's teamId to its id, so the used team ids follow the
 * placed ids.
 */
package app.rules

import app.engine.EngineConfig
import app.game3.ChallengeMode
import app.game3.Perk
import app.game3.Player
import app.game3.PlayerTrait
import app.game3.Position
import app.game3.Tactic
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SquadRulesTest {
    /**
     * Defaults rating 80, empty nation and year 0, so only the field under test varies.
     */
    private fun player(id: Long, pos: Position, rating: Int = 80, nation: String = "", year: Int = 0) =
        Player(id, "P$id", listOf(pos), rating, teamId = id, nation = nation, year = year)

    // 4-3-3: GK, LB, CB, CB, RB, CM, CM, CM, LW, ST, RW
    private val fresh = SquadRules.newGameState(SquadDefaults.formation433, Tactic.Balanced)

    @Test
    fun playerIsEligibleForSlotsOfCompatiblePositions() {
        // A CF fits only the ST slot, index 9 of 4-3-3.
        assertEquals(listOf(9), SquadRules.getEligibleSlots(fresh, player(1, Position.CF)))
        // A CDM fits all three CM slots, 5 to 7.
        assertEquals(listOf(5, 6, 7), SquadRules.getEligibleSlots(fresh, player(2, Position.CDM)))
        // A CM slot takes a CDM, but a CDM slot does not take a CAM.
        val cdmSlot = SquadRules.newGameState(SquadDefaults.formation4231, Tactic.Balanced)
        // In 4-2-3-1 a CM fits slots 5, 6 and 8 while a CAM fits only 8, so fitting is not
        // symmetric.
        assertEquals(listOf(5, 6, 8), SquadRules.getEligibleSlots(cdmSlot, player(3, Position.CM)))
        assertEquals(listOf(8), SquadRules.getEligibleSlots(cdmSlot, player(4, Position.CAM)))
    }

    @Test
    fun squadFillsEveryFormationSlot() {
        var state = SquadRules.newGameState(SquadDefaults.formation442, Tactic.Defensive)
        // Each slot gets a player of its exact position and a distinct nation N0..N10.
        SquadDefaults.formation442.slots.forEachIndexed { i, pos -> state = SquadRules.assignPlayer(state, player(i + 1L, pos, nation = "N$i"), i) }
        assertTrue(state.isComplete())
        assertEquals(11, state.countFilledSlots())
        // Team ids 1..11, from the helper's teamId = id.
        assertEquals((1L..11L).toSet(), state.usedTeamIds)
        assertEquals(11, state.usedNations.size)
        // A full XI leaves no slot for another player.
        assertFalse(SquadRules.canPlaceAnyPlayer(state, player(12, Position.ST)))
    }

    @Test
    fun assignRejectsFilledWrongOrMissingSlots() {
        // Placing a player clears a yearMin set on the state before it.
        val placed = SquadRules.assignPlayer(fresh.copy(yearMin = 1990), player(1, Position.GK), 0)
        assertEquals(null, placed.yearMin)
        // Slot 0 is already taken.
        assertThrows(IllegalArgumentException::class.java) { SquadRules.assignPlayer(placed, player(2, Position.GK), 0) }
        // An ST in the GK slot.
        assertThrows(IllegalArgumentException::class.java) { SquadRules.assignPlayer(fresh, player(3, Position.ST), 0) }
        // Index 11 is past the last of the 11 slots.
        assertThrows(IllegalArgumentException::class.java) { SquadRules.assignPlayer(fresh, player(4, Position.ST), 11) }
    }

    @Test
    fun challengeModesLimitEligibility() {
        // With base, the state first gets base in slot 0, the GK slot, so base must be a GK.
        fun eligible(mode: ChallengeMode, p: Player, base: Player? = null): Boolean {
            val state = fresh.copy(challengeMode = mode)
            return SquadRules.isEligible(if (base == null) state else SquadRules.assignPlayer(state, base, 0), p)
        }
        // RATING_CAP admits 85 and refuses 86.
        assertTrue(eligible(ChallengeMode.RATING_CAP, player(1, Position.ST, rating = 85)))
        assertFalse(eligible(ChallengeMode.RATING_CAP, player(1, Position.ST, rating = 86)))
        // ERA_LOCK refuses 2000 and admits 1999.
        assertFalse(eligible(ChallengeMode.ERA_LOCK, player(1, Position.ST, year = 2000)))
        assertTrue(eligible(ChallengeMode.ERA_LOCK, player(1, Position.ST, year = 1999)))
        // ERA_CONFLICT refuses 1999 but admits year 0, the helper's default.
        assertFalse(eligible(ChallengeMode.ERA_CONFLICT, player(1, Position.ST, year = 1999)))
        assertTrue(eligible(ChallengeMode.ERA_CONFLICT, player(1, Position.ST)))
        val brazilGk = player(9, Position.GK, nation = "Brazil")
        // MULTI_NATIONALITY refuses a second Brazilian but admits an empty nation.
        assertFalse(eligible(ChallengeMode.MULTI_NATIONALITY, player(1, Position.ST, nation = "Brazil"), brazilGk))
        assertTrue(eligible(ChallengeMode.MULTI_NATIONALITY, player(1, Position.ST), brazilGk))
        // NATIONALITY_LOCK with a Brazilian already placed admits Argentina and refuses France.
        assertTrue(eligible(ChallengeMode.NATIONALITY_LOCK, player(1, Position.ST, nation = "Argentina"), brazilGk))
        assertFalse(eligible(ChallengeMode.NATIONALITY_LOCK, player(1, Position.ST, nation = "France"), brazilGk))
        // Costs: 90 -> 56, so 150 - 56 = 94 is left; 92 costs 72, 93 costs 80, 94 costs 100.
        val star = player(9, Position.GK, rating = 90)
        // With a 90 GK placed, a 93 still fits under the cap and a 94 does not.
        assertTrue(eligible(ChallengeMode.SALARY_CAP, player(1, Position.ST, rating = 93), star))
        assertFalse(eligible(ChallengeMode.SALARY_CAP, player(1, Position.ST, rating = 94), star))
        // NONE ignores rating, nation and year.
        assertTrue(eligible(ChallengeMode.NONE, player(1, Position.ST, rating = 99, nation = "Brazil", year = 2020), brazilGk))
    }

    @Test
    fun formationChangeKeepsRoomForPlacedPlayers() {
        var state = fresh
        // Three CMs fill 4-3-3's midfield slots 5 to 7.
        state = SquadRules.assignPlayer(state, player(1, Position.CM), 5)
        state = SquadRules.assignPlayer(state, player(2, Position.CM), 6)
        state = SquadRules.assignPlayer(state, player(3, Position.CM), 7)
        // 4-3-2-1 keeps room for three CMs; 4-4-2 does not.
        assertTrue(SquadRules.isFormationCompatible(state, SquadDefaults.formation4321))
        assertFalse(SquadRules.isFormationCompatible(state, SquadDefaults.formation442))
        // An empty state is compatible with 5-2-2-1.
        assertTrue(SquadRules.isFormationCompatible(fresh, SquadDefaults.formation5221))
    }

    @Test
    fun rerollsComeFromTheConfigWithPerks() {
        // TACTICIAN_4 raises the default three rerolls to four.
        val config = EngineConfig.DEFAULT.applyPerks(setOf(Perk.TACTICIAN_4))
        assertEquals(3, fresh.rerollsLeft)
        assertEquals(4, SquadRules.newGameState(SquadDefaults.formation433, Tactic.Balanced, config = config).rerollsLeft)
    }

    @Test
    fun traitsAreRolledOnlyAboveRating70() {
        // nextBits always 0 makes every draw its lowest value, so at 71 each trait roll passes and
        // all entries are added in order.
        val alwaysLow = object : Random() { override fun nextBits(bitCount: Int) = 0 }
        assertEquals(PlayerTrait.entries, SquadRules.maybeAddTraits(player(1, Position.ST, rating = 71), alwaysLow).traits)
        val average = player(2, Position.ST, rating = 70)
        // At 70 no traits are rolled and the same instance comes back.
        assertSame(average, SquadRules.maybeAddTraits(average, alwaysLow))
        val kept = player(3, Position.ST, rating = 95).copy(traits = listOf(PlayerTrait.WALL))
        // A player who already has traits comes back as the same instance, however high his
        // rating.
        assertSame(kept, SquadRules.maybeAddTraits(kept, alwaysLow))
    }
}
