/*
 * Runs startup work: a splash delay in the given scope alongside catalogue seeding on the IO
 * dispatcher, then the stored language is applied, and readiness is set last.
 */
package app.game

import android.content.Context
import androidx.compose.runtime.MutableState
import app.catalogue.CatalogueSeedLoader
import app.catalogue.FlowWrapper
import app.catalogue.LanguageManager
import app.catalogue.settingsDataStore
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun InitStateCoroutine(
    scope: CoroutineScope,
    activity: MainActivity,
    db: AppDatabase,
    dataError: MutableState<Boolean?>,
    dbReady: MutableState<Boolean?>,
) {
    // The splash delay runs alongside the data loading; readiness waits for both.
    val splashJob = scope.launch {
        SplashDelayCoroutine()
    }
    val ctx: Context = activity.applicationContext
    val repo = CatalogueSeedLoader(ctx, db)
    withContext(Dispatchers.IO) {
        RefreshDataCoroutine(repo)
    }
    dataError.value = repo.failed
    val langFlow = ctx.settingsDataStore.data
    // Suspends until the settings flow first emits; the cast throws unless that value is a String.
    val language: String = FlowWrapper(langFlow, 1).first() as String
    LanguageManager.applyLanguage(language)
    // If seeding finishes in 1 s, readiness waits out the rest of the 3.5 s delay; if the work
    // takes 5 s, join returns at once.
    splashJob.join()
    dbReady.value = true
}
