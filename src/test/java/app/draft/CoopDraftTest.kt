package app.draft

import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Draft Battles (the "coop" route) against the CPU as a user plays it, and the best-of series rule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoopDraftTest {
    @Test
    fun cpuBattleIsDraftedPlayedCountedInTheSeriesAndStored() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Co-op")
        app.tap("1")
        app.tap("Start vs CPU")
        assertTrue(app.screen().toString(), "VS" in app.screen() && "CPU" in app.screen())
        app.look("Picked 0/11")
        app.draftEleven()
        app.tap("Continue")
        // The match plays live (its clock running) until Skip; then its result with the full-time stats.
        assertTrue(app.look("Shots").toString(), app.screen().any { Regex("^\\d+'$").matches(it) })
        app.tap("Skip")
        app.look("Match 1: You ")
        assertTrue(app.screen().toString(), "Shots" in app.screen())
        val (mine, theirs) = Regex("^Match 1: You (\\d+) – (\\d+) CPU$").let { r -> app.screen().firstNotNullOf { r.find(it) } }.destructured
        val won = mine.toInt() > theirs.toInt()
        val rows = database().openHelper.readableDatabase.query("SELECT gameType, won, myScore, oppScore FROM online_matches").use { c ->
            List(c.count) { c.moveToNext(); listOf(c.getString(0), c.getInt(1) == 1, c.getInt(2), c.getInt(3)) }
        }
        assertEquals(listOf(listOf("draft_battle", won, mine.toInt(), theirs.toInt())), rows)
        if (mine == theirs) {
            // A draw decides nothing in a best of 1: the series goes on.
            assertTrue(app.screen().toString(), "Series: You 0 – 0 (Bo1)" in app.screen() && "[Next match]" in app.screen())
        } else {
            val series = if (won) "1 – 0" else "0 – 1"
            assertTrue(app.screen().toString(), "Series: You $series (Bo1)" in app.screen() && (if (won) "Series won!" else "Series lost") in app.screen())
            // The rematch starts a new series at once: a fresh draft.
            app.tap("Rematch")
            app.look("Picked 0/11")
        }
    }

    @Test
    fun seriesIsWonByTheFirstToAMajorityOfTheBestOf() {
        assertEquals(listOf(1, 2, 3), listOf(1, 3, 5).map { DraftScreens.winsNeeded(it) })
        assertEquals(true, DraftScreens.seriesWon(1, 1, 0))
        assertEquals(false, DraftScreens.seriesWon(1, 0, 1))
        assertNull("draws count for no side", DraftScreens.seriesWon(1, 0, 0))
        assertNull(DraftScreens.seriesWon(3, 1, 1))
        assertEquals(true, DraftScreens.seriesWon(3, 2, 1))
        assertEquals(false, DraftScreens.seriesWon(5, 2, 3))
        assertNull(DraftScreens.seriesWon(5, 2, 2))
        // The shared line says won once the wins reach the majority, not the best-of itself.
        assertEquals("ELVN Draft Battles series result: 2\u20131 Won! (Bo3)", DraftScreens.seriesShareText(2, 1, 3))
        assertEquals("ELVN Draft Battles series result: 1\u20132 Lost (Bo3)", DraftScreens.seriesShareText(1, 2, 3))
    }
}

/**
 * Lets the app run until text shows, drawing the window each time as a frame does: under Robolectric a change
 * that no touch brought (the splash's end, a squad drawn, the CPU's result) is laid out only when drawn.
 */
internal fun AppDriver.look(text: String = "", maxMillis: Long = 60_000): List<String> {
    val end = System.currentTimeMillis() + maxMillis
    while (true) {
        settle(1_000)
        screenshot("coop")
        val screen = screen()
        if (screen.any { text in it } || System.currentTimeMillis() > end) return screen.also { check(it.any { s -> text in s }) { "\"$text\" did not show; on screen: $it" } }
    }
}

/** Fills the XI as a user does: the first player offered (scrolled to), then his slot when he fits several. */
internal fun AppDriver.draftEleven() {
    repeat(40) {
        var screen = look()
        if ("[Continue]" !in screen && screen.none { it.startsWith("[(Add ") }) screen = swipe("up").let { look() }
        if ("[Continue]" in screen) return
        val add = screen.firstOrNull { it.startsWith("[(Add ") } ?: return@repeat
        tap(add.removePrefix("[(").removeSuffix(")]"))
        swipe("down")
        if (look().any { it.startsWith("[Place here") }) tap("Place here")
    }
    error("The XI was not completed; on screen: ${screen()}")
}

/** The database as MainActivity opens it. */
internal fun database(): AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
    a(*SuspendFunctions.migrations)
    l = true
    m = true
    b()
}
