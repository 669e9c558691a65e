/*
 * Reads the whole document at uri as text, has CatalogueSeedLoader import it, and reports the
 * count or the exception message in status.
 */
package app.match

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.catalogue.CatalogueSeedLoader
import java.io.BufferedReader

suspend fun importTeamsFromUri(
    context: Context,
    uri: Uri,
    teamParser: CatalogueSeedLoader,
    status: MutableState<String>,
) {
    try {
        // A null stream yields empty text, which is still passed to the importer.
        val text = context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { reader: BufferedReader -> reader.readText() }.orEmpty()
        val count = teamParser.importCustomCatalogue(text)
        status.value = "Imported $count teams with real names"
    } catch (error: Exception) {
        status.value = "Import failed: ${error.message}"
    }
}
