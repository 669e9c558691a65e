/*
 * Checks the kotlinx JSON form of DraftState. A fully filled state must survive encoding and
 * decoding through both the explicit serializer and the reified decodeFromString. A fresh state
 * must leave its defaulted fields out of the text. The shared Json instance ignores unknown keys,
 * which lets the second test insert an extra field and still decode.
 */
package app.game3

import app.rules.SquadDefaults
import app.rules.SquadRules
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class DraftStateSerializerTest {
    private val json = Json { ignoreUnknownKeys = true }
    private val messi = Player(10, "Messi", listOf(Position.RW, Position.CF), 93, 7, "http://img", "Argentina", 2015,
        listOf(PlayerTrait.CLUTCH, PlayerTrait.FREE_KICK), "left foot")

    @Test
    fun draftStateRoundTrips() {
        // Every optional field is moved away from its default so the round trip covers them all,
        // including a nested Squad holding a Player with traits.
        val state = SquadRules.assignPlayer(SquadRules.newGameState(SquadDefaults.formation433, Tactic.Attacking), messi, 10).copy(
            tournament = Competition.EURO, difficulty = Difficulty.Legend, challengeMode = ChallengeMode.ERA_LOCK,
            rerollsLeft = 1, seenTeamIds = setOf(3L), currentSquad = Squad(7, "Barcelona", Competition.LA_LIGA, 2015, listOf(messi)),
            yearMin = 2010, yearMax = 2020, budget = 90, captainId = 10, halftimeStyle = Tactic.Bus,
        )
        val text = json.encodeToString(DraftState.serializer(), state)
        assertEquals(state, json.decodeFromString(DraftState.serializer(), text))
        assertEquals(state, json.decodeFromString<DraftState>(text))
    }

    @Test
    fun defaultsAreLeftOutAndReadBack() {
        val keeper = Player(1, "Keeper", listOf(Position.GK), 80, 1)
        val fresh = SquadRules.assignPlayer(SquadRules.newGameState(SquadDefaults.formation442, Tactic.Balanced), keeper, 0)
        val text = json.encodeToString(DraftState.serializer(), fresh)
        // None of these words may appear in the text. Finding one would mean a defaulted field, an
        // unset player field or a null value was written out.
        assertFalse(listOf("budget", "tournament", "nation", "traits", "null").any { it in text })
        assertEquals(fresh, json.decodeFromString(DraftState.serializer(), text.replace("{\"formation\"", "{\"extra\":1,\"formation\"")))
        // A document without a formation cannot be read back; decoding it throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { json.decodeFromString(DraftState.serializer(), """{"style":"Balanced","slots":[]}""") }
    }
}
