package app.game

import androidx.compose.runtime.MutableState
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Retry after a failed load: back to the loading dots, then the data loading again. */
internal class LoadRetryAction(
    private val scope: CoroutineScope,
    private val dataError: MutableState<*>,
    private val dbReady: MutableState<*>,
    private val activity: MainActivity,
    private val database: AppDatabase,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val dataError = dataError as MutableState<Boolean?>
        val dbReady = dbReady as MutableState<Boolean?>
        dataError.value = false
        dbReady.value = false
        scope.launch { DatabaseInitCoroutine(activity, database, dataError, dbReady) }
    }
}
