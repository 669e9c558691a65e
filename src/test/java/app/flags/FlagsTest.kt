/*
 * Checks the flag lookup tables and the tournament logo helpers without Android. Nation names
 * resolve to flag design values compared by equality, and the team tables hold Compose colours.
 * Every tournament gets its own display name, and the logo pulse sets a shared counter to the
 * number of items.
 */
package app.flags

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import app.game3.Tournament
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FlagsTest {
    private val red = Color(0xFFD32F2F)

    @Test
    fun nationResolvesToItsDesign() {
        assertEquals(NordicCross(red, Color.White), nationFlags["Denmark"])
        assertEquals(Saltire(Color(0xFF1565C0), Color.White), nationFlags["Scotland"])
        assertEquals(VerticalFlag(listOf(Color(0xFF2E7D32), Color.White, red)), nationFlags["Italy"])
        // Each spelling is its own key, and a lookup is exact.
        assertEquals(nationFlags["Czech Republic"], nationFlags["Czechia"])
        assertNull(nationFlags["denmark"])
    }

    @Test
    fun teamDataHoldsComposeColours() {
        assertEquals(FlagColors(listOf(Color.Black, Color(0xFFDD0000), Color(0xFFFFCE00))), TeamData.nationalTeams["Germany"])
        assertEquals(Color(0xFFFDE100) to Color.Black, TeamFlagRegistry.teamColors["Young Boys"])
        assertNull(TeamFlagRegistry.teamColors["Denmark"])
    }

    @Test
    fun tournamentResolvesToItsName() {
        assertEquals("Ligue 1", TournamentLogos.tournamentName(Tournament.LIGUE_1))
        // Comparing the entry count with the size of the set of names shows that no two
        // tournaments share a display name.
        assertEquals(Tournament.entries.size, Tournament.entries.map(TournamentLogos::tournamentName).toSet().size)
    }

    @Test
    fun pulseRestartsFromZeroAndCountsUpToTheItems() = runBlocking {
        val count = mutableIntStateOf(7)
        // Starting at 7 and ending at 3 rules out counting on from the old value. The empty list
        // then brings the counter back to 0.
        TournamentLogoPulse(listOf("a", "b", "c"), count)()
        assertEquals(3, count.intValue)
        TournamentLogoPulse(emptyList<String>(), count)()
        assertEquals(0, count.intValue)
    }
}
