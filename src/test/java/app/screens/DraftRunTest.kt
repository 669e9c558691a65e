package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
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
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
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
            assertTrue(screen.toString(), picks++ < 40)
            val add = screen.firstOrNull { it.startsWith("[(Add ") }?.removePrefix("[(")?.removeSuffix(")]")
            screen = app.step(if ("[Place here]" in screen) "Place here" else add ?: "Next squad")
        }
        assertTrue(screen.toString(), "Picked 11/11" in screen)
        // The rounds come in one by one; Skip shows the rest at once, if they have not all come in yet.
        if ("[Skip]" in app.step("Continue")) app.step("Skip")
        app.waitFor("See result")
        val result = app.step("See result")
        assertTrue(result.toString(), ("CHAMPION!" in result || "ELIMINATED" in result) && "Run saved" in result)

        val db = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db")
            .run { a(*SuspendFunctions.migrations); b() }
        val run = runBlocking { db.runDao().getAllRuns().single() }
        assertEquals("4-3-3", run.formation)
        assertEquals(11, runBlocking { db.runDao().getRunPlayers(run.id) }.size)

        app.step("Home")
        app.step("History")
        val detail = app.step("4-3-3")
        assertTrue(detail.toString(), "Run Detail" in detail && "Goals ${run.totalScored} – ${run.totalConceded} • +${run.xpEarned} XP" in detail)
    }
}
