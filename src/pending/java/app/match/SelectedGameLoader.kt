/*
 * Fills listState for the current name when run as a coroutine body, either at once with an empty
 * list or with the result of SelectedGameLoaderBlock run on Dispatchers.IO.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedGameLoader(
    private val nameState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val listState: MutableState<List<Int>>,
    private val repository: BoardGenerator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The name is read once here, before any switch to the IO dispatcher.
        val name = nameState.value
        // Names shorter than three characters, or a set flag, give an empty result without loading.
        listState.value =
            if (name.length < 3 || flagState.value) {
                emptyList()
            } else {
                // withContext suspends until the block returns, and only then is listState
                // assigned.
                withContext(Dispatchers.IO, SelectedGameLoaderBlock(repository, nameState))
            }
    }
}
