// Holder of the run list screens the route lambdas call by name: "history" and the "export" backup screen.
package runs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.match.ExportContent
import app.match.RunsContent as RunList
import com.seltevan.data.db.RunDao

@Suppress("UNCHECKED_CAST")
object RunsContent {
    /** The "history" route: all runs, filtered All/Champions/Eliminated/Dreams; onOpenRun, when given, gets a tapped run's id. */
    @JvmStatic
    @JvmOverloads
    fun RunsScreen(dao: RunDao, onBack: () -> Any?, composer: Composer, changed: Int, onOpenRun: ((Long) -> Any?)? = null) {
        val body: @Composable () -> Unit = { RunList(dao, onBack, onOpenRun) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The "export" route: all runs as JSON through the share sheet, and import from the clipboard. */
    @JvmStatic
    fun ExportScreen(dao: RunDao, onBack: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ExportContent(dao, onBack) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
