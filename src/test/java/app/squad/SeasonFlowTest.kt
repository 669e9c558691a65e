package app.squad

import android.graphics.Bitmap
import android.graphics.Canvas
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import app.welrara.SuspendFunctions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A season as a user plays it: from the home menu through the draft into the season's transfer window and tournaments. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
class SeasonFlowTest {
    private fun AppDriver.shown(text: String) = screen().any { text in it }

    /**
     * Draws the window as the display does. Under Robolectric a screen reached by navigation is laid out (and so
     * readable) only once the window is drawn.
     */
    private fun AppDriver.draw() {
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    /** Taps the control showing text, then lets the app run and draws it. */
    private fun AppDriver.press(text: String) {
        tap(text)
        draw()
        settle()
    }

    /** Lets the app run, drawing it, until text shows. */
    private fun AppDriver.waitShown(text: String) {
        repeat(30) {
            draw()
            settle(2_000)
            if (shown(text)) return
        }
        error("\"$text\" did not show; on screen: ${screen()}")
    }

    /** Fills the XI as a user does: the first player that can be added, into the first slot offered for him. */
    private fun AppDriver.fillXi() {
        repeat(80) {
            val screen = screen()
            when {
                "[Continue]" in screen -> return
                "[Place here]" in screen -> tap("Place here")
                screen.any { it.startsWith("[(Add ") } -> tap(screen.first { it.startsWith("[(Add ") }.removeSurrounding("[(", ")]"))
                "[Next squad]" in screen -> tap("Next squad")
                else -> { draw(); settle() }
            }
        }
        error("The XI was not filled: ${screen()}")
    }

    /** A squad or transfer-list row, "[POS First Last 87 35M ...]", as its player's name. */
    private fun nameIn(row: String) = row.removeSurrounding("[", "]").split(" ").let { it.subList(1, it.indexOfLast { w -> w.endsWith("M") } - 1) }.joinToString(" ")

    @Test
    fun seasonPlaysATournamentWithASignedPlayerToItsSummary() {
        val app = AppDriver.launch()
        app.press("Skip")
        app.press("Draft Battles")
        app.press("Start Season")
        app.fillXi()
        app.press("Continue")
        app.waitShown("Transfer window")
        assertTrue(app.screen().toString(), app.shown("Transfers left: 2") && app.shown("[Play tournament 1]"))

        // Mark the first squad player OUT, then sign the first player the budget affords.
        val out = app.screen().first { it.matches(Regex("\\[[A-Z]+ .* \\d+ \\d+M]")) }
        app.press(out.removeSurrounding("[", "]"))
        assertTrue(app.screen().toString(), app.shown(out.removeSuffix("]") + " OUT]"))
        val signing = app.screen().first { it.endsWith(" IN]") }
        val signed = nameIn(signing)
        app.press(signing.removeSurrounding("[", "]"))
        assertTrue(app.screen().toString(), app.shown("Signed: $signed") && app.shown("Transfers left: 1"))
        // The squad's rows (between its title and the transfer list's) hold the signing in place of the player out.
        val squad = app.screen().run { subList(indexOfFirst { it.startsWith("Your squad") }, indexOfFirst { it == "Transfer list" }) }.filter { it.startsWith("[") }.map(::nameIn)
        assertTrue(squad.toString(), nameIn(out) !in squad && signed in squad)

        app.press("Play tournament 1")
        app.waitShown("[Continue]")
        assertTrue(app.screen().toString(), app.shown("Stages won: ") || app.shown("Champions!"))
        // The tournament is stored as a run of the signed squad.
        val runs = database().runDao()
        runBlocking {
            val run = runs.getAllRuns().single()
            assertTrue(runs.getRunPlayers(run.id).map { it.playerName }.let { signed in it && nameIn(out) !in it })
        }

        app.press("Continue")
        assertTrue(app.screen().toString(), app.shown("Player development") && app.shown("[Next tournament]"))
        for (n in 2..3) {
            app.press("Next tournament")
            app.press("Play tournament $n")
            app.waitShown("[Continue]")
            app.press("Continue")
        }
        assertTrue(app.screen().toString(), app.shown("Season summary") && app.shown("Tournament 3") && app.shown("[Finish season]"))
        assertEquals(3, runBlocking { runs.getRunCount() })
    }

    /** The database as MainActivity opens it. */
    private fun database(): AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }
}
