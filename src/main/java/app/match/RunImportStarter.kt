/*
 * Puts json into importState, then on the IO dispatcher runs a RunImportLoader built positionally.
 * In that loader fileName becomes the error message, resultState the JSON source and importState
 * the result target.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.RunDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunImportStarter(
    val json: String,
    val importState: MutableState<String>,
    val context: Context,
    val fileName: String,
    val resultState: MutableState<String>,
    val runDao: RunDao
) {
    suspend fun run() {
        // This write happens on the caller's context, before the IO switch.
        importState.value = json
        withContext(Dispatchers.IO) {
            val nested = RunImportLoader(
                context,
                fileName,
                resultState,
                runDao,
                importState
            )
            nested.run()
        }
    }
}
