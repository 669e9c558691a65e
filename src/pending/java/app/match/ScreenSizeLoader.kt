/*
 * Reads a width/height pair from the repository, writes it as floats into both the size and scale
 * states, then marks the view visible.
 */
package app.match

import app.catalogue.BoardGenerator
import app.grid.GridSize
import app.state.MutableState

class ScreenSizeLoader(
    private val sizeState: MutableState<GridSize>,
    private val scaleState: MutableState<GridSize>,
    private val visibleState: MutableState<Boolean>,
    private val repository: BoardGenerator,
) {
    suspend fun load() {
        val size = repository.loadSize()
        sizeState.value = GridSize(size.first.toFloat(), size.second.toFloat())
        scaleState.value = GridSize(size.first.toFloat(), size.second.toFloat())
        // Visibility is set last, so it turns true only after both states hold the loaded size.
        visibleState.value = true
    }
}
