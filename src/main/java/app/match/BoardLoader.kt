/*
 * Loads board items and model from the generator's DAO, then both range states from loadRange,
 * setting the ready flag last so it turns true only after everything else is filled.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator

suspend fun loadBoard(
    repository: BoardGenerator,
    boardItems: MutableState<List<Any?>?>,
    boardModel: MutableState<List<Any?>?>,
    boardWidth: MutableState<ClosedFloatingPointRange<Float>?>,
    boardHeight: MutableState<ClosedFloatingPointRange<Float>?>,
    boardReady: MutableState<Boolean?>,
) {
    boardItems.value = repository.database.dao().loadBoardItems()
    boardModel.value = repository.database.dao().loadBoardModel()
    // The pair's first value becomes the range start and the second its end, each converted to
    // Float.
    val (w, h) = repository.loadRange()
    val min = w.toFloat()
    val max = h.toFloat()
    // both states start with the full range
    boardWidth.value = min..max
    boardHeight.value = min..max
    boardReady.value = true
}
