/*
 * Resets the catalogue on the IO dispatcher by clearing everything and then reseeding. Status
 * shows a progress text before that work and a done text after it.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.CatalogueSeedLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetCatalogueJob(
    private val status: MutableState<String>,
    private val seedLoader: CatalogueSeedLoader
) {
    suspend fun run() {
        status.value = "Resetting..."
        withContext(Dispatchers.IO) {
            seedLoader.clearAll()
            seedLoader.ensureSeedData()
        }
        status.value = "Reset to default catalogue"
    }
}
