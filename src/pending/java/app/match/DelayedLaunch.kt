/*
 * Restarts a board job in three steps. It bumps the generation counter, then sets visible to false
 * and back to true after 250 ms. Finally it launches a SolveJob in appScope, handing it the shared
 * state cells and preferences.
 */
package app.match

import android.content.SharedPreferences
import app.common.MutableCell
import app.common.MutableState
import app.catalogue.BoardGenerator
import app.util.StateUtils
import app.core.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunch(
    private val generation: MutableCell,
    private val visible: MutableState,
    private val appScope: AppScope,
    private val preferences: SharedPreferences,
    private val prefsKey: String,
    private val gridSizeState: MutableState,
    private val selectedRow: MutableCell,
    private val selectedColumn: MutableCell,
    private val generator: BoardGenerator,
    private val difficultyState: MutableState,
    private val scoreCell: MutableCell,
    private val competitionState: MutableState,
    private val previousSizeState: MutableState,
    private val columnsState: MutableState,
    private val rowsState: MutableState,
    private val guessCount: MutableCell,
    private val answersState: MutableState,
    private val guessesState: MutableState,
    private val revealedState: MutableState,
    private val boardState: MutableState,
    private val loadingState: MutableState,
    private val livesCell: MutableCell,
    private val errorState: MutableState,
    private val hintCount: MutableCell,
    private val cellState: MutableState,
    private val finishedState: MutableState,
    private val timerCell: MutableCell,
    private val streakCell: MutableCell
) {
    suspend fun run(scope: CoroutineScope) {
        // The counter is incremented before the cell is handed to SolveJob, so the job is built
        // after it already holds the new value.
        StateUtils.setTotalInt(generation, generation.get() + 1)
        StateUtils.setRevealed(visible, false)
        // delay suspends without blocking the thread, so visible stays false for at least 250 ms.
        delay(250L)
        StateUtils.setRevealed(visible, true)
        // The job runs in appScope, not in the scope argument, and run returns without waiting for
        // it to finish.
        appScope.launch {
            // Arguments are positional, so their order must match SolveJob's constructor.
            SolveJob(
                30,
                preferences,
                prefsKey,
                generation,
                gridSizeState,
                selectedRow,
                selectedColumn,
                generator,
                difficultyState,
                scoreCell,
                competitionState,
                previousSizeState,
                columnsState,
                rowsState,
                guessCount,
                answersState,
                guessesState,
                revealedState,
                boardState,
                loadingState,
                livesCell,
                errorState,
                hintCount,
                cellState,
                finishedState,
                timerCell,
                streakCell
            ).run()
        }
    }
}
