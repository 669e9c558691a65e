/*
 * Sets the status text to the given label, then imports teams from the URI on the IO dispatcher,
 * passing the same status state along so the import can update it.
 */
package app.match

import android.content.Context
import android.net.Uri
import app.catalogue.CatalogueSeedLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal class ImportUriLambda(
    private val label: String,
    private val status: MutableState<String>,
    private val context: Context,
    private val uri: Uri,
    private val repository: CatalogueSeedLoader,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        status.value = label
        withContext(Dispatchers.IO) { importTeamsFromUri(context, uri, repository, status) }
    }
}
