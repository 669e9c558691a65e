/*
 * Parses the JSON in jsonState with Gson into an ExportPayload and inserts each run with its id
 * set to 0. It then writes a localized success message carrying the run count to resultState, and
 * any exception writes errorMessage instead.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.RunEntity
import com.google.gson.Gson
import com.seltevan.R

class RunImportLoader(
    val context: Context,
    val errorMessage: String,
    val jsonState: MutableState<String>,
    val dao: RunDao,
    val resultState: MutableState<String>
) {
    suspend fun run() {
        try {
            val payload = Gson().fromJson(jsonState.value as String, ExportPayload::class.java)
            for (run in payload.runs) {
                val copy = run.copy(id = 0)
                dao.insertRun(copy)
            }
            val message = context.getString(R.string.runs_import_success, payload.runs.size)
            resultState.value = message
        } catch (_: Exception) {
            resultState.value = errorMessage
        }
    }
}
