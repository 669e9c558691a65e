/*
 * Drives the app's Compose screens through AppDriver to check stats, history, export and import,
 * achievements, perks and skins against rows seeded straight into the database. composeRoot finds
 * the Compose root view, and shows forces a layout on it and then polls the visible text. press
 * waits through shows before tapping, and replaceText edits a field through its semantics action.
 * Each test seeds its rows first and then launches the app, so the screens read what was stored.
 */
package app.match

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.catalogue.DraftRepository
import app.game3.Achievement
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.RunEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Depth-first search: returns the view itself if it is a Compose test root, otherwise the first
 * match among its children in order, or null when none is found.
 */
private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/**
 * Compose lays new content out when the window draws, and AppDriver's settle draws nothing: this lays the screen
 * out as a frame does, until text shows, and reads it.
 */
internal fun AppDriver.shows(text: String, tries: Int = 30, scroll: Boolean = false): List<String> {
    // Each try lays out and then reads the screen. With the defaults that is up to 30 tries of a
    // one-second settle before failing with what was on screen.
    repeat(tries) {
        // With no Compose root found, the layout step is skipped and only the screen is read.
        composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        if (screen().any { text in it }) return screen()
        // scroll swaps the wait for a swipe, for text further down a list.
        if (scroll) swipe("up") else settle(1_000)
    }
    error("\"$text\" did not show; on screen: ${screen()}")
}

/** Taps text once it shows. */
internal fun AppDriver.press(text: String) {
    shows(text)
    tap(text)
}

/** Writes text over the field holding old, as a player clears it and types. */
internal fun AppDriver.replaceText(old: String, text: String) {
    val root = composeRoot(activity.window.decorView)!!
    // mergingEnabled reads the merged tree, and first fails unless a field offering SetText holds
    // exactly old.
    val field = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
        SemanticsActions.SetText in node.config && node.config.getOrNull(SemanticsProperties.EditableText)?.text == old
    }
    // Calling the field's own SetText action replaces the whole text at once, and settle lets the
    // screen take it in.
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}

/** Stats, history, backup, achievements, perks and the collection, as a player reaches them from the home menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The database file the app opens, as MainActivity builds it. */
    private val database: AppDatabase = Y3.g.L(context, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }

    private fun run(champion: Boolean, formation: String, scored: Int, conceded: Int, xp: Int) =
        RunEntity(0, formation, "BALANCED", "WORLD_CUP", "Legend", 42, if (champion) 7 else 3, scored, conceded, champion,
            false, "[]", xp, 1_700_000_000_000)

    /**
     * The entry right after label, which is the value shown beside it on screen.
     */
    private fun List<String>.after(label: String) = getOrNull(indexOf(label) + 1)

    @Test
    fun storedRunsShowInStatsAndHistoryAndGoThroughExportAndImport() {
        runBlocking {
            // Seeded totals: 14 + 5 = 19 goals scored, 2 + 6 = 8 conceded, one champion and one
            // eliminated, and 120 + 40 = 160 XP, which is level 2.
            database.runDao().insertRun(run(true, "4-3-3", 14, 2, 120))
            database.runDao().insertRun(run(false, "3-5-2", 5, 6, 40))
        }
        val app = AppDriver.launch()
        app.tap("Skip")
        app.press("Stats")
        val stats = app.shows("Runs played")
        assertEquals(stats.toString(), listOf("2", "1", "1", "19", "8"),
            listOf("Runs played", "Champions", "Eliminated", "Goals scored", "Goals conceded").map { stats.after(it) })
        assertTrue(stats.toString(), stats.any { it.startsWith("[Level 2 160 XP") })

        app.back()
        app.press("History")
        assertTrue(app.shows("4-3-3").toString(), app.screen().any { "3-5-2" in it })
        // Each filter keeps one of the two runs: the champion played 4-3-3 and the eliminated run
        // 3-5-2.
        app.press("Champions")
        assertTrue(app.shows("4-3-3").toString(), app.screen().none { "3-5-2" in it })
        app.press("Eliminated")
        assertTrue(app.shows("3-5-2").toString(), app.screen().none { "4-3-3" in it })
        app.press("3-5-2")
        // The detail shows the second run's 5 goals scored against 6 conceded.
        assertTrue(app.shows("Goals 5 – 6").toString(), "Run Detail" in app.screen())

        app.back()
        app.back()
        app.press("Stats")
        app.press("Backup")
        app.press("Export runs")
        // Export starts a chooser whose EXTRA_INTENT carries the JSON share intent.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/json", shared.type)
        val json = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(json, "\"formation\":\"4-3-3\"" in json && "\"formation\":\"3-5-2\"" in json)

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("runs", json))
        app.press("Import from clipboard")
        app.shows("Imported 2 runs")
        // The two seeded runs plus the two imported copies, each given its own id.
        assertEquals(4, runBlocking { database.runDao().getRunCount() })
    }

    @Test
    fun perkUnlockedAndSavedAndSkinEquippedAndKept() {
        runBlocking {
            database.runDao().insertRun(run(true, "4-3-3", 14, 2, 300))
            // Ten wins unlock "Veteran", whose reward is the Night Lights pitch.
            DraftRepository(database.achievementDao(), database.runDao(), database.albumDao(), database.skinDao())
                .unlockAchievements(listOf(Achievement.TEN_WINS))
        }
        val app = AppDriver.launch()
        app.tap("Skip")
        app.press("Stats")
        app.shows("Runs played")
        app.press("Achievements")
        assertEquals(app.shows("Veteran", scroll = true).toString(), "Unlocked", app.screen().after("Veteran"))
        app.back()
        app.press("Achievements")
        app.press("Trainer Perks")
        // 300 XP is level 3: two perk points.
        app.shows("Perk points: 2")
        // The first Unlock on the screen spends one point, and the stored perks below show that it
        // was SCOUT_1.
        app.press("Unlock")
        app.shows("Perk points: 1")
        assertEquals(listOf("SCOUT_1"), runBlocking { database.trainerPerkDao().getTrainerPerks().map { it.perkId } })

        // Three back presses lead from Trainer Perks through Achievements and Stats to the home
        // menu, where Collection is reached.
        repeat(3) { app.back() }
        app.press("Collection")
        app.press("Equip Night Lights")
        assertEquals(app.shows("Night Lights").toString(), "EQUIPPED", app.screen().after("Night Lights"))
        app.back()
        app.press("Collection")
        // Leaving and reopening the collection still shows the skin equipped, and the stored
        // active PITCH skin matches it.
        assertEquals(app.shows("Night Lights").toString(), "EQUIPPED", app.screen().after("Night Lights"))
        assertEquals("NIGHT_LIGHTS", runBlocking { database.skinDao().getActiveSkin("PITCH")?.skinId })
    }
}
