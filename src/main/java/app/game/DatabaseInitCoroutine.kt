/*
 * Seeds the catalogue database on the IO dispatcher, then publishes the result to two Compose
 * states: the error flag first, then readiness, so a reader who sees readiness already has the
 * error value.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.MutableState
import app.catalogue.CatalogueSeedLoader
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DatabaseInitCoroutine(
    activity: MainActivity,
    db: AppDatabase,
    dataError: MutableState<Boolean?>,
    dbReady: MutableState<Boolean?>,
) {
    val ctx: Context = activity.applicationContext
    val repo = CatalogueSeedLoader(ctx, db)
    withContext(Dispatchers.IO) {
        RefreshDataCoroutine(repo)
    }
    dataError.value = repo.failed
    dbReady.value = true
}
