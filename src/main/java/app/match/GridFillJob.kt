/*
 * Runs a 600 ms linear animation to 1, then, if still visible, rebuilds a set of (row, column)
 * pairs one cell every 50 ms, so observers of pairsState see the grid fill row by row.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class GridFillJob(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>,
    private val pairsState: MutableState<Set<Pair<Int, Int>>>,
    private val rowsState: MutableState<List<*>>,
    private val sizeProvider: MutableIntState,
    private val columnsState: MutableState<List<*>>,
) {

    suspend fun run() {
        animation.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(600, easing = LinearEasing)
        )
        if (!visibleState.value) return
        pairsState.value = emptySet()
        // Each dimension is the larger of its list size and sizeProvider; e.g. 3 rows with
        // intValue 5 gives 5 rows.
        val rows = rowsState.value.size.coerceAtLeast(sizeProvider.intValue)
        val cols = columnsState.value.size.coerceAtLeast(sizeProvider.intValue)
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                delay(50L)
                pairsState.value = pairsState.value + (row to col)
            }
        }
    }
}
