/*
 * Exports the stored runs as JSON text and offers them through the system share chooser, setting a
 * status label before and after. Only the export runs on Dispatchers.IO.
 */
package app.match

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.RunDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ShareRunCoroutine(
    context: Context,
    runDao: RunDao,
    statusState: MutableState<String?>,
    exportLabel: String,
    doneLabel: String,
) {
    statusState.value = exportLabel
    val json = withContext(Dispatchers.IO) {
        ExportRunsJob(runDao).run()
    }
    context.startActivity(
        Intent.createChooser(
            Intent("android.intent.action.SEND").apply {
                type = "application/json"
                putExtra("android.intent.extra.TEXT", json)
            },
            context.getString(2131689671),
        ),
    )
    // This is set once startActivity returns, which is when the chooser opens, not when a target
    // is picked.
    statusState.value = doneLabel
}
