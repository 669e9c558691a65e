/*
 * Drives the squad quiz end to end through the app's screens and checks its helpers directly. The
 * first test goes home → Quiz → Solo and reads the squad title and tournament off the screen. It
 * looks that team's players up in the app's own database file so it can type a real name, then
 * taps through every remaining squad, revealing each one to sum the squad sizes, and checks the
 * result screen and the stored best. The second test checks free hints per difficulty, name
 * matching, the coin cost of a letter through LetterMapUpdater, and that loadSquads gives distinct
 * teams.
 */
package app.match

import androidx.compose.runtime.mutableStateOf
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.catalogue.CoinManager
import app.game3.Difficulty
import app.game3.Player
import app.game3.Position
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SquadQuizTest {
    /**
     * The Robolectric application, used to build the database and to read the quiz's
     * SharedPreferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The database as MainActivity builds it. */
    private fun database(): AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }

    @Test
    fun soloQuizFromHomeToResult() {
        val ui = AppDriver.launch()
        ui.tap("Skip")
        ui.tap("Quiz")
        ui.tap("Solo")
        assertTrue(ui.screen().toString(), "Squad 1 / 10" in ui.screen())
        // The squad on screen ("Atalanta 2024", "SERIE A") as the catalogue holds it.
        val screen = ui.screen()
        // Rebuilds the first "Found: 0 / N" line (e.g. "Found: 0 / 23" → "23" → "Found: 0 / 23")
        // to get its index; the squad title sits two lines above it, and the tournament directly
        // below the title.
        val title = screen[screen.indexOf("Found: 0 / " + screen.first { it.startsWith("Found: 0 / ") }.removePrefix("Found: 0 / ")) - 2]
        val tournament = screen[screen.indexOf(title) + 1].replace(' ', '_')
        val db = database()
        val players = runBlocking {
            // Picks the team whose name and year, joined by one space, equal the title; first
            // throws if none does, failing the test.
            val team = db.teamDao().getTeamsOf(tournament).first { "${it.name} ${it.year}" == title }
            db.playerDao().getPlayersOfTeams(listOf(team.id))
        }
        // Typing the first stored player's name must count as one find and one point.
        ui.type(players.first().name)
        ui.tap("Submit")
        assertTrue(ui.screen().toString(), "Found: 1 / ${players.size}" in ui.screen() && "Score: 1" in ui.screen())
        // A wrong name is reported but leaves the score at 1.
        ui.type("Nobody Atall")
        ui.tap("Submit")
        assertTrue(ui.screen().toString(), "Not in this squad: Nobody Atall" in ui.screen() && "Score: 1" in ui.screen())
        // Sums each squad's size, taken from its Found line just before Reveal, to check the
        // result's "Players named" denominator.
        var total = 0
        while ("Quiz over" !in ui.screen()) {
            // Read before tapping; it is only dereferenced in the Reveal branch, where a Found
            // line is expected on screen.
            val found = ui.screen().firstOrNull { it.startsWith("Found: ") }
            when {
                "[Reveal]" in ui.screen() -> { total += found!!.substringAfter("/ ").toInt(); ui.tap("Reveal") }
                "[See results]" in ui.screen() -> ui.tap("See results")
                else -> ui.tap("Next squad")
            }
        }
        val result = ui.screen()
        // With no stored best, the single point counts as a new best.
        assertTrue(result.toString(), "Score: 1" in result && "Players named: 1 / $total" in result && "New best!" in result)
        // The best is stored per difficulty, and the Solo quiz is expected to save it under
        // Professional.
        assertEquals(1, app.getSharedPreferences(SquadQuiz.PREFS, 0).getInt(SquadQuiz.bestKey(Difficulty.Professional), 0))
    }

    @Test
    fun freeHintsNamesAndLetters() = runBlocking<Unit> {
        // Free hints by difficulty: first letter and rating band up to Amateur, first letter at SemiPro, none above.
        val hints = Difficulty.entries.associateWith { SquadQuiz.freeHints(it) }
        // Both Beginner and Amateur grant this pair.
        val both = setOf(LetterMode.FIRST_LETTER, LetterMode.OVERALL)
        assertEquals(
            mapOf(Difficulty.Beginner to both, Difficulty.Amateur to both, Difficulty.SemiPro to setOf(LetterMode.FIRST_LETTER),
                Difficulty.Professional to emptySet(), Difficulty.WorldClass to emptySet(), Difficulty.Legend to emptySet()),
            hints,
        )
        val squad = listOf(Player(1, "Kylian Mbappé", listOf(Position.ST), 91, 7), Player(2, "Éderson", listOf(Position.CM), 81, 7))
        // Each player gets the difficulty's free set keyed by id; a difficulty without free hints
        // gives an empty map, not empty sets.
        assertEquals(mapOf(1L to both, 2L to both), SquadQuiz.freeHintMap(squad, Difficulty.Amateur))
        assertEquals(emptyMap<Long, Set<LetterMode>>(), SquadQuiz.freeHintMap(squad, Difficulty.Legend))

        // A name is the whole name or the surname, accents and case ignored, each player once.
        assertEquals(1L, SquadQuiz.findPlayer("mbappe", squad, emptySet())?.id)
        // A one-word name matches in upper case with its accent dropped.
        assertEquals(2L, SquadQuiz.findPlayer("EDERSON", squad, emptySet())?.id)
        // An id in the found set is skipped even when the full name matches.
        assertNull(SquadQuiz.findPlayer("Kylian Mbappe", squad, setOf(1L)))
        // A prefix of the surname is not a match.
        assertNull(SquadQuiz.findPlayer("Mb", squad, emptySet()))

        // A letter costs 3 coins; without them nothing is shown.
        CoinManager.init(app)
        val letters = mutableStateOf(emptyMap<Long, Int>())
        val visible = mutableStateOf(emptyMap<Long, Set<LetterMode>>())
        val bought = mutableStateOf(emptyMap<Long, Set<LetterMode>>())
        // The balance before buying, whatever the stored default is.
        val coins = CoinManager.getCoins()
        // Buying letter 0 for the first player charges LETTER_COST, records one letter for id 1
        // and shows its first letter.
        LetterMapUpdater(0, squad[0], emptySet(), letters, visible, bought).invoke()
        assertEquals(coins - SquadQuiz.LETTER_COST, CoinManager.getCoins())
        assertEquals(mapOf(1L to 1), letters.value)
        assertEquals(mapOf(1L to setOf(LetterMode.FIRST_LETTER)), visible.value)
        // Two coins is one short of a letter.
        CoinManager.prefs!!.edit().putInt("coins", 2).commit()
        // The refused purchase changes neither the letter count nor the balance.
        LetterMapUpdater(1, squad[0], emptySet(), letters, visible, bought).invoke()
        assertEquals(mapOf(1L to 1), letters.value)
        assertEquals(2, CoinManager.getCoins())

        // A game's squads: as many as asked, none twice.
        val db = database()
        // Fills the catalogue if it is empty, so loadSquads has teams to draw from.
        CatalogueSeedLoader(app, db).seedIfNeeded()
        val squads = SquadQuiz.loadSquads(BoardGenerator(db), Difficulty.Professional, 10)
        assertEquals(10, squads.size)
        // Ten distinct teamIds mean no squad repeats.
        assertEquals(10, squads.map { it.teamId }.toSet().size)
    }
}
