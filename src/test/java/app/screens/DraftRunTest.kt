/*
 * Plays Draft Battles through the screens and checks TimelineRunner directly. The first test
 * drafts an XI by taking the first addable player and the first offered slot. It watches the first
 * match live until an event row shows, skips to the result, and checks that the run and its 11
 * players were written to the app's database and appear in History. The second runs 40 seeded
 * friendlies through TimelineRunner and records every tick through a MutableState whose setter
 * appends to a list. It checks one tick per minute and a last tick holding the result's score.
 */
package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.betting.MatchSimulator
import app.game3.DraftState
import app.game3.EventType
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import app.match.TimelineRunner
import app.squad.SimTickState
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DraftRunTest {
    /**
     * The screen after a layout pass: nothing draws the window here, and what Scaffold and lazy lists
     * compose while measuring shows only once laid out.
     */
    private fun AppDriver.shown(): List<String> {
        // Depth-first search from the decor view for the first view that is a ViewRootForTest,
        // which can be measured and laid out on demand.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Two passes with settling between them, so content composed during the first layout is
        // laid out by the second.
        repeat(2) { root(activity.window.decorView)?.measureAndLayoutForTest(); settle() }
        return screen()
    }

    private fun AppDriver.step(text: String): List<String> { tap(text); return shown() }

    @Test
    fun draftedElevenPlaysATournamentAndItsRunIsSaved() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Draft Battles")
        var screen = app.step("Start Draft")
        // Each drawn squad: the first player that can be added; a choice of slots takes the first offered.
        var picks = 0
        while ("[Continue]" !in screen) {
            // Caps the draft at 40 steps, so a draft that never reaches Continue fails instead of
            // looping.
            assertTrue(screen.toString(), picks++ < 40)
            // "[(Add NAME)]" → "Add NAME", the text to tap.
            val add = screen.firstOrNull { it.startsWith("[(Add ") }?.removePrefix("[(")?.removeSuffix(")]")
            // Place here comes first; with no addable player the next squad is drawn.
            screen = app.step(if ("[Place here]" in screen) "Place here" else add ?: "Next squad")
        }
        assertTrue(screen.toString(), "Picked 11/11" in screen)
        // The first match plays live: the clock, the score, an event row and the stats panel; Skip ends it and
        // shows the rest of the rounds at once.
        app.tap("Continue")
        val events = listOf("Goal", "Own goal", "Yellow card", "Red card", "Corner", "Penalty", "Save", "Free kick", "Injury", "Throw-in", "Offside")
        // Waits up to 90 seconds of wall time for the first event row.
        val until = System.currentTimeMillis() + 90_000
        var live = app.screen()
        while (live.none { line -> events.any { line.startsWith(it) } } && System.currentTimeMillis() < until) {
            app.settle(500)
            live = app.screen()
        }
        // A minute such as 45', a lone dash between the scores, the Shots stat and an event row
        // must all show.
        assertTrue(live.toString(), live.any { Regex("^\\d+'$").matches(it) } && live.any { it.trim() == "–" } && "Shots" in live &&
            live.any { line -> events.any { line.startsWith(it) } })
        // Skip ends the live match and plays the remaining rounds at once.
        app.step("Skip")
        app.waitFor("See result")
        val result = app.step("See result")
        // Any of the three endings passes, since the matches are random.
        assertTrue(result.toString(), listOf("DREAM 7-0!", "CHAMPION!", "ELIMINATED").any { it in result } && "Run saved" in result)

        // Opened with the same file name and migrations as the app's database, to read what the
        // run saved.
        val db = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db")
            .run { a(*SuspendFunctions.migrations); b() }
        // single fails unless exactly one run was saved.
        val run = runBlocking { db.runDao().getAllRuns().single() }
        assertEquals("4-3-3", run.formation)
        assertEquals(11, runBlocking { db.runDao().getRunPlayers(run.id) }.size)

        app.step("Home")
        app.step("History")
        val detail = app.step("4-3-3")
        // The History detail shows the stored goal totals and XP.
        assertTrue(detail.toString(), "Run Detail" in detail && "Goals ${run.totalScored} – ${run.totalConceded} • +${run.xpEarned} XP" in detail)
    }

    /** The live view's replay (TimelineRunner): a tick a minute up to the last event's (90 at least), ending on the result's score. */
    @Test
    fun aReplayRunsEveryMinuteOfTheMatchAndEndsOnItsScore() = runTest {
        val positions = listOf(Position.GK, Position.CB, Position.CB, Position.LB, Position.RB, Position.CM, Position.CDM, Position.CAM,
            Position.ST, Position.LW, Position.RW)
        // Every slot holds a player of its own position at one rating, so the two sides differ
        // only in strength; ids are 0..10, team ids 100..110.
        fun xi(rating: Int) = DraftState(Formation("4-3-3", positions), Tactic.Balanced,
            slots = positions.mapIndexed { i, p -> Slot(p, Player(i.toLong(), "P$i", listOf(p), rating, 100L + i)) })
        // Haptics that do nothing.
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        for (seed in 1L..40L) {
            val result = MatchSimulator.simulateFriendly(xi(88), xi(80), seed)
            val ticks = ArrayList<SimTickState>()
            // Captures each non-null tick as TimelineRunner sets it; the final null is stored but
            // not added.
            val tick = object : MutableState<SimTickState?> {
                override var value: SimTickState? = null
                    set(v) { field = v; v?.let(ticks::add) }
                override fun component1() = value
                override fun component2(): (SimTickState?) -> Unit = { value = it }
            }
            val whistle = mutableStateOf(false)
            val done = mutableStateOf<String?>(null)
            // Invoked in the runTest scope and awaited, so the whole replay has run before the
            // checks below.
            TimelineRunner(result, linkedSetOf(EventType.GOAL, EventType.OWN_GOAL, EventType.RED_CARD), RuntimeEnvironment.getApplication(),
                setOf(EventType.GOAL), haptics, setOf(EventType.RED_CARD), tick, whistle, mutableStateOf(false), done)(this)
            // Ticks run to the later of the last event's minute and 90; e.g. a last event at 93
            // gives 93 ticks, no events gives 90.
            val last = maxOf(90, result.events.maxOfOrNull { it.minute } ?: 0)
            assertEquals((1..last).toList(), ticks.map { it.minute })
            assertEquals(result.events.toString(), result.goalsFor to result.goalsAgainst, ticks.last().let { it.goalsFor to it.goalsAgainst })
            // At the end the whistle is set, done holds "result" and the tick is cleared to null.
            assertTrue(whistle.value && done.value == "result" && tick.value == null)
        }
    }
}
