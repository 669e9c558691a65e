/*
 * Checks the solo career quiz end to end and then its rules one at a time. The first test plays
 * ten rounds through the UI. It works out which player each round shows by matching the visible
 * clubs against the catalogue's candidates, answers exactly one round right, and checks the score,
 * rewards and saved best. The second test checks candidate selection for every difficulty, how
 * many clubs each difficulty shows first, clue order, name matching and the solo reward table.
 */
package app.match

import S.b0_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.catalogue.CoinManager
import app.data.dao.CareerStep
import app.game3.Difficulty
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CareerQuizTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database as MainActivity builds it. */
    private fun database(): AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }

    @Test
    fun soloGameFromHomeToResult() {
        val ui = AppDriver.launch()
        ui.tap("Skip")
        ui.tap("Career")
        ui.tap("Play Solo")
        assertTrue(ui.screen().toString(), "Round 1 / 10" in ui.screen())
        // The candidates are listed with each one's distinct clubs, so a round's player can be
        // told from the clues on screen.
        val board = BoardGenerator(database())
        val careers = runBlocking {
            // Uses Professional, the difficulty the on-screen game is checked against below.
            FilterEligibleCoroutine(board, mutableStateOf(Difficulty.Professional)).map { c ->
                c.playerName to board.findDistinctTeams(c.playerName, c.nationality)
            }
        }
        // One round is answered right, once the clubs on screen ("2011  Barcelona") name one
        // player among the game's candidates; every other round gets a wrong name.
        var points = -1
        var wrong = 0
        while ("Game over" !in ui.screen()) {
            val screen = ui.screen()
            // Between rounds the screen offers Next player, and after round 10 See results. These
            // are tapped, and the loop reads the new screen.
            if ("[Next player]" in screen || "[See results]" in screen) {
                ui.tap(if ("[See results]" in screen) "See results" else "Next player")
                continue
            }
            // A clue line is a four-digit year, two spaces, then the club.
            val shown = screen.filter { Regex("\\d{4}  .+").matches(it) }
            // A candidate fits when its career would show as many clues as are on screen and its
            // first clubs, in order, equal the shown lines.
            val named = careers.filter { (_, clubs) ->
                CareerQuiz.cluesShown(Difficulty.Professional, clubs.size) == shown.size &&
                    clubs.take(shown.size).map { "${it.year}  ${it.club}" } == shown
            }
            // Only the first round whose clues fit exactly one candidate is answered right. After
            // that, points is no longer negative, so every later round gets a wrong name.
            if (points < 0 && named.size == 1) {
                val (name, clubs) = named.single()
                // The expected score is computed before guessing, from the career length and the
                // number of clues shown.
                points = CareerQuiz.points(Difficulty.Professional, clubs.size, shown.size, 0)
                ui.type(name)
                ui.tap("Guess")
                assertTrue(ui.screen().toString(), "Correct!" in ui.screen() && "Score: $points" in ui.screen())
            } else {
                ui.type("Nobody Atall")
                ui.tap("Guess")
                assertTrue(ui.screen().toString(), ui.screen().any { it.startsWith("Wrong! It was ") })
                wrong++
            }
        }
        // One right and nine wrong out of ten rounds. If no round fit a single candidate, points
        // is still -1 and the test fails here.
        assertTrue(points >= 0 && wrong == 9)
        val result = ui.screen()
        assertTrue(result.toString(), "Score: $points" in result && "Correct: 1 / 10" in result && "+25 coins  +15 XP" in result)
        // The balance starts at 50 and gains the 25-coin solo reward.
        assertEquals(50 + 25, CoinManager.getCoins())
        // The best score for Professional is saved in the quiz's preferences under that
        // difficulty's key and equals this game's score.
        assertEquals(points, app.getSharedPreferences(CareerQuiz.PREFS, 0).getInt(CareerQuiz.bestKey(Difficulty.Professional), 0))
    }

    @Test
    fun candidatesCluesAndSoloReward() = runBlocking<Unit> {
        val db = database()
        // This test does not launch the app, so the catalogue is seeded here unless it is already
        // present.
        CatalogueSeedLoader(app, db).seedIfNeeded()
        val board = BoardGenerator(db)
        // Every candidate has two or more clubs, and so two or more clues.
        for (difficulty in Difficulty.entries) {
            val candidates = CareerQuiz.candidates(board, difficulty)
            // Each difficulty yields at least one candidate and at most ten more than the number
            // of rounds.
            assertTrue(difficulty.name, candidates.isNotEmpty() && candidates.size <= CareerQuiz.ROUNDS + 10)
            candidates.forEach { assertTrue(it.toString(), it.clubCount >= 2 && board.findDistinctTeams(it.playerName, it.nationality).size >= 2) }
        }

        // Clubs shown at first, by difficulty, for careers of 2 and 6 clubs.
        val shown = Difficulty.entries.associateWith { CareerQuiz.cluesShown(it, 2) to CareerQuiz.cluesShown(it, 6) }
        // Beginner and Legend show one club for either length. Amateur shows 1 of 2 clubs but 4 of
        // 6, while Professional and World Class show fewer of a long career: 3 and 2 of 6.
        assertEquals(
            mapOf(Difficulty.Beginner to (1 to 1), Difficulty.Amateur to (1 to 4), Difficulty.SemiPro to (2 to 4),
                Difficulty.Professional to (2 to 3), Difficulty.WorldClass to (2 to 2), Difficulty.Legend to (1 to 1)),
            shown,
        )
        val steps = (1..8).map { CareerStep("Club $it", 2000 + it) }
        // World Class keeps the clues in career order.
        assertEquals(steps, CareerQuiz.orderClues(Difficulty.WorldClass, steps))
        val legend = CareerQuiz.orderClues(Difficulty.Legend, steps)
        assertEquals(steps.toSet(), legend.toSet())
        // Legend keeps the same clubs but need not keep their order. Any one of six calls
        // differing from career order is enough to pass.
        assertTrue("Legend gives the clubs out of order", (0..5).any { CareerQuiz.orderClues(Difficulty.Legend, steps) != steps })

        // A guess: accents and case ignored, a surname of 4 letters or more names the player.
        assertTrue(CareerQuiz.isNameMatch("mbappe", "Kylian Mbappé"))
        assertTrue(CareerQuiz.isNameMatch("LIONEL MESSI", "Lionel Messi"))
        assertFalse(CareerQuiz.isNameMatch("Leo", "Lionel Messi"))
        // A blank guess matches no one.
        assertFalse(CareerQuiz.isNameMatch("  ", "Lionel Messi"))

        // The solo reward by level, as the result screen shows it; nothing outside solo.
        CoinManager.init(app)
        // Levels 4 and 5 pay more than the base of 25 coins and 15 XP; levels 1, 3 and 9 pay the
        // base. The screen's own reward functions must agree with what is paid.
        for ((level, reward) in mapOf(1 to (25 to 15), 3 to (25 to 15), 4 to (35 to 25), 5 to (45 to 40), 9 to (25 to 15))) {
            val coins = CoinManager.getCoins()
            val xp = CoinManager.getBonusXp()
            val pending = mutableStateOf(true)
            // Called in solo mode with the flag pending, the reset pays the level's reward and
            // clears the flag.
            soloSpeedReset(true, pending, mutableStateOf("solo"), mutableIntStateOf(level) as b0_2)
            assertEquals("level $level", reward, CoinManager.getCoins() - coins to CoinManager.getBonusXp() - xp)
            assertEquals(reward, CareerScreens.soloCoins(level) to CareerScreens.soloXp(level))
            assertFalse(pending.value)
        }
        val coins = CoinManager.getCoins()
        // In online mode the same call pays no coins.
        soloSpeedReset(true, mutableStateOf(true), mutableStateOf("online"), mutableIntStateOf(5) as b0_2)
        assertEquals(coins, CoinManager.getCoins())
    }
}
