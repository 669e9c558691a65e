/*
 * Drives the grid game through the real activity. It starts a solo board, looks up the correct
 * answers for every cell in the seeded catalogue, and then types, submits and undoes names as a
 * player would. The answers map is keyed by (club, nationality), the same pair the cell helper
 * reads off the selected cell. After a wrong guess the field is emptied through the semantics
 * tree, since typing alone cannot clear it.
 */
package app.match

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BingoScreenTest {
    /** The catalogue's answers, read from the database the app seeded. */
    private fun answers(): Map<Pair<String, String>, List<String>> {
        // Called only after the app has launched, so the named database file already holds the
        // catalogue the app seeded.
        val db = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
            a(*SuspendFunctions.migrations)
            b()
        }
        return runBlocking { BoardGenerator(db).loadAllPlayerGroups() }
    }

    /** Empties the text field through its SetText action (type: only appends). */
    private fun AppDriver.clearField() {
        // Walks the view tree depth first from the window's decor view and returns the first view
        // that is a Compose root.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Takes the first merged semantics node that offers SetText and sets its text to empty;
        // settle then lets the screen recompose.
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        settle()
    }

    /** The selected cell "<Nationality> × <Club>" as (club, nationality). */
    private fun AppDriver.cell(): Pair<String, String> =
        screen().first { " × " in it && !it.startsWith("[") }.split(" × ").let { Pair(it[1], it[0]) }

    @Test
    fun soloGridFillsFromTypedNamesRefusesAWrongOneAndCompletes() {
        val app = AppDriver.launch()
        app.tap("Skip")
        app.tap("Grid")
        app.tap("Play Solo")
        assertTrue(app.screen().toString(), "0/9" in app.screen() && "[Submit]" in app.screen())
        val answers = answers()

        app.type("Nobody Atall")
        app.tap("Submit")
        assertTrue(app.screen().toString(), "Wrong answer" in app.screen() && "0/9" in app.screen())
        // The wrong name is still in the field, so it is cleared before the next name is typed.
        app.clearField()

        // A right name fills the cell, Undo empties it again; the position hint costs 5 coins.
        val first = app.cell()
        app.type(answers.getValue(first).first())
        app.tap("Submit")
        assertTrue(app.screen().toString(), "1/9" in app.screen() && app.screen().any { answers.getValue(first).first() in it })
        app.tap("Undo")
        assertTrue(app.screen().toString(), "0/9" in app.screen() && app.cell() == first)
        // Coins start at 50 here, so the 5-coin hint leaves 45.
        app.tap("Position Hint (5 coins)")
        assertTrue(app.screen().toString(), app.screen().any { it.startsWith("Position: ") } && CoinManager.getCoins() == 45)

        // Each pass reads whichever cell is now selected and types its first catalogue answer. The
        // count is checked after every fill except the ninth, whose screen is checked below.
        for (filled in 1..9) {
            app.type(answers.getValue(app.cell()).first())
            app.tap("Submit")
            if (filled < 9) assertTrue(app.screen().toString(), "$filled/9" in app.screen())
        }
        val screen = app.screen()
        assertTrue(screen.toString(), "Grid Complete!" in screen && "9/9" in screen)
        // The time shows minutes and two-digit seconds, and a best line appears on completion.
        assertTrue(screen.toString(), screen.any { it.matches(Regex("Time: \\d+:\\d\\d")) } && screen.any { it.startsWith("Best: ") })
    }
}
