/*
 * Builds a board through BoardGenerationTask, copies its items and cell options into the holders
 * passed to the constructor, and writes new values to the selection, hit, miss, finished, ready
 * and active holders. When chatSink holds a BingoClient, it then sends that client a START message
 * with the board as JSON. The loading holder is set to true first and set back to false on both
 * the success path and the null-result path. A null result leaves the board holders untouched and
 * stores an error message instead.
 */
package app.match

import app.catalogue.BoardGenerator
import app.net.BingoClient
import com.google.gson.Gson

class GenerateBoardJob(
    val gson: Gson,
    val loading: S.X_2,
    val generator: BoardGenerator,
    val gridRows: S.X_2,
    val gridColumns: S.X_2,
    val difficulty: S.X_2,
    val timeLimit: S.X_2,
    val mines: S.X_2,
    val seed: S.X_2,
    val gridSize: S.b0_2,
    val primaryItems: S.X_2,
    val secondaryItems: S.X_2,
    val pairMap: S.X_2,
    val selected: S.X_2,
    val highlighted: S.X_2,
    val hits: S.X_2,
    val misses: S.b0_2,
    val finished: S.b0_2,
    val ready: S.X_2,
    val active: S.X_2,
    val chatSink: S.X_2,
    val errorState: S.X_2,
) {
    suspend fun run() {
        loading.setValue(true)
        // The cast admits only a GeneratedBoard or null; any other result throws
        // ClassCastException.
        val result = C6.z_2.A(
            C6.H_2.b,
            BoardGenerationTask(
                generator,
                gridRows,
                gridColumns,
                difficulty,
                timeLimit,
                mines,
                seed,
                gridSize,
                null,
            ),
        ) as GeneratedBoard?
        if (result != null) {
            primaryItems.setValue(result.primaryItems)
            secondaryItems.setValue(result.secondaryItems)
            // Keys are "row,column" strings
            val destination = LinkedHashMap<Pair<Int, Int>, List<*>>()
            for ((key, value) in result.cellOptions) {
                // A key "3,4" becomes Pair(3, 4); a key with no comma or with a non-numeric part
                // throws.
                val list = (key as String).split(",").map { it.toInt() }
                destination[Pair(list[0], list[1])] = value as List<*>
            }
            pairMap.setValue(destination)
            val emptyMap = g6.v_2.r
            selected.setValue(emptyMap)
            highlighted.setValue(emptyMap)
            hits.setValue(g6.u_2.r)
            misses.i(0)
            finished.i(0)
            ready.setValue(false)
            active.setValue(true)
            val jsonStr = gson.toJson(result)
            val chat = chatSink.getValue() as BingoClient?
            if (chat != null) {
                val size = gridSize.h()
                // The last field is gridSize.h() times itself, so a value of 5 sends 25.
                chat.send("START|$jsonStr|${gridSize.h() * size}")
            }
        } else {
            errorState.setValue("Could not generate a valid board. Try a smaller grid.")
        }
        loading.setValue(false)
    }
}
