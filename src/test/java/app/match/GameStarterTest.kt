package app.match

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.data.dao.CareerPlayerSummary
import app.data.dao.CareerStep
import app.welrara.SuspendFunctions
import com.google.gson.Gson
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The 1v1 host's player set-up (the first commit's GameStarter) on the catalogue. */
@RunWith(RobolectricTestRunner::class)
class GameStarterTest {
    @Test
    fun skipsShortCareersSetsUpOnePlayerAndFinishesAtTheLimit() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        val db = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run { a(*SuspendFunctions.migrations); b() }
        CatalogueSeedLoader(app, db).seedIfNeeded()
        val board = BoardGenerator(db)
        val real = CareerQuiz.candidates(board, CareerOnline.DIFFICULTY).first()
        val game = CareerGame(board, app.getSharedPreferences(CareerQuiz.PREFS, 0))
        val duel = CareerDuel()
        // A player with no clubs in the catalogue comes first: he is passed over for the next one.
        game.candidates.value = listOf(CareerPlayerSummary(80, 3, "Nobody Atall", "Nowhere"), real)
        duel.timer.intValue = 3
        duel.roundText.value = "old"
        fun starter() = GameStarter(
            Gson(), game.index, game.candidates, game.round, duel.roundLimit, board, duel.playerName, duel.rating,
            duel.nationality, duel.currentClub, duel.steps, duel.turn, duel.roundText, duel.playerLabel, duel.ready, duel.busy,
            duel.answers, duel.timer, duel.claim, duel.modeCounter, duel.nextPlayer, duel.started, duel.hostPhase, duel.client,
            duel.finished,
        )
        starter().run()
        val steps: List<CareerStep> = board.findDistinctTeams(real.playerName, real.nationality)
        assertEquals(1, game.index.intValue)
        assertEquals(real.playerName to real.nationality, duel.playerName.value to duel.nationality.value)
        assertEquals(steps, duel.steps.value)
        assertEquals(steps.maxBy { it.year }.club, duel.currentClub.value)
        // Per-player state back to its start, a 30-second clock, and the game marked started (START went out).
        assertEquals(listOf(1, 30), listOf(duel.turn.intValue, duel.timer.intValue))
        assertEquals("", duel.roundText.value)
        assertTrue(duel.started.value && duel.hostPhase.value == "playing")
        assertFalse(duel.finished.value)

        // Every round played: the game ends (FINISH) without setting up another player.
        game.round.intValue = duel.roundLimit.intValue
        game.index.intValue = 0
        starter().run()
        assertTrue(duel.finished.value)
        assertEquals(0, game.index.intValue)
        // Candidates run out: the game ends too.
        duel.finished.value = false
        game.round.intValue = 0
        game.index.intValue = 2
        starter().run()
        assertTrue(duel.finished.value)
    }
}
