package app.game

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.catalogue.BoardGenerator
import com.google.android.gms.internal.ads.Bb
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * The content inside the app theme, as a composable lambda taking the composer and a change mask:
 * starts the data loading once and shows the root content on the theme's background.
 */
internal class ThemedRootContent(
    private val activity: MainActivity,
    private val database: AppDatabase,
    private val repository: BoardGenerator,
    private val adLoader: Bb,
    private val darkTheme: Boolean,
    private val scope: CoroutineScope,
    private val soundSetting: MutableState<*>,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p1 as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        // false until the loading ends: the loading dots show meanwhile.
        val dataError = remember { mutableStateOf<Boolean?>(false) }
        val dbReady = remember { mutableStateOf<Boolean?>(false) }
        LaunchedEffect(Unit) { InitStateCoroutine(this, activity, database, dataError, dbReady) }
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            val root = AppRootContent(
                activity, repository, adLoader, database, darkTheme, scope, dataError, dbReady, soundSetting,
            )
            @Suppress("UNCHECKED_CAST")
            (root as @Composable () -> Unit)()
        }
    }
}
