/*
 * Builds a board by running a GridSolver inside withContext and publishes the outcome into Compose
 * state. The loading flag is raised first and lowered on both the success and the failure path. On
 * success, clubs and countries are copied and the string answer keys are converted into integer
 * pairs. The extra and list outputs are then reset and the board is marked ready and done. A null
 * solver result instead stores a user-facing error message.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import kotlinx.coroutines.withContext

internal class GenerateBoardTask(
    private val loadingFlag: MutableState<Boolean>,
    private val generator: BoardGenerator,
    private val gridFlow: MutableState<Any?>,
    private val letterFlow: MutableState<Any?>,
    private val dictFlow: MutableState<Any?>,
    private val sizeFlow: MutableState<Any?>,
    private val wordFlow: MutableState<Any?>,
    private val minFlow: MutableState<Any?>,
    private val attempts: MutableIntState,
    private val clubsOut: MutableState<List<String>>,
    private val countriesOut: MutableState<List<String>>,
    private val answersOut: MutableState<Map<Pair<Int, Int>, List<String>>>,
    private val extraOut: MutableState<Map<Any, Any>>,
    private val listOut: MutableState<List<Any>>,
    private val readyFlag: MutableState<Boolean>,
    private val attemptIndex: MutableIntState,
    private val doneFlag: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val errorFlag: MutableState<Any?>,
) {

    suspend fun run() {
        loadingFlag.value = true
        val solver = withContext(C6.H_2.b) {
            GridSolver(
                generator,
                gridFlow,
                letterFlow,
                dictFlow,
                sizeFlow,
                wordFlow,
                minFlow,
                attempts,
                null
            ).run()
        }
        if (solver != null) {
            clubsOut.value = solver.clubs
            countriesOut.value = solver.countries
            // A LinkedHashMap keeps entries in the order the solver's answers map iterates them.
            val linkedHashMap = LinkedHashMap<Pair<Int, Int>, List<String>>()
            val iterator = solver.answers.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Keys are two comma-separated integers
                val split =
                    next.key.split(",")
                // Example: key "2,3" splits to ["2", "3"], maps to [2, 3] and is stored as Pair(2,
                // 3). A non-numeric part throws in toInt, and a key with one part throws in
                // get(1).
                val mapTo =
                    split.map { i -> i.toInt() }
                linkedHashMap.put(
                    Pair(
                        mapTo.get(0),
                        mapTo.get(1)
                    ), next.value
                )
            }
            answersOut.value = linkedHashMap
            extraOut.value = emptyMap()
            listOut.value = emptyList()
            readyFlag.value = true
            // The attempt index restarts at zero for each newly generated board.
            attemptIndex.intValue = 0
            doneFlag.value = true
        } else {
            errorText.value = "Could not generate a valid board. Try a smaller grid or retry."
            // The error flag is cleared to null alongside the message.
            errorFlag.value = null
        }
        loadingFlag.value = false
    }
}
