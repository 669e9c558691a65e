/*
 * Searches for a square board: it picks n row keys and n column keys so that every row and column
 * pair has at least one candidate answer, and returns the choice together with each cell's
 * candidates. solve reads the grid size, difficulty, competition and cached key lists from the
 * MutableState fields, and gets the answer maps and key lists from the BoardGenerator or its DAO.
 * It then filters the row keys and passes them to pickBoard. Sizes are tried from boardRef
 * downward, and the size that succeeds is written back to boardRef, so later calls start there.
 */
package app.match

import app.catalogue.BoardGenerator
import app.common.GridSize
import app.common.MutableState
import app.common.MutableCell
import app.game3.Difficulty
import app.game3.Competition
import app.util.StateUtils

class GridSolver(
    private val solver: BoardGenerator,
    private val gridFlow: MutableState,
    private val letterFlow: MutableState,
    private val dictFlow: MutableState,
    private val sizeFlow: MutableState,
    private val wordFlow: MutableState,
    private val minFlow: MutableState,
    private val boardRef: MutableCell
) {
    /**
     * Returns null when no size of 3 or more yields a board within 50 pickBoard calls per size.
     */
    suspend fun solve(): BoardResult? {
        val size = gridFlow.value as GridSize
        val rows = size.rows.toInt()
        val cols = size.cols.toInt()
        val initial = letterFlow.value as Difficulty?
        val dict = dictFlow.value as Competition?
        val seed = solver.configFor(initial, dict).seed as Int?
        val existing = dictFlow.value as Competition?
        val reuse = rows == (sizeFlow.value as GridSize).rows.toInt() && cols == (sizeFlow.value as GridSize).cols.toInt()
        // map, keyed by (column key, row key), supplies every cell's candidates; a competition
        // takes precedence over reuse.
        val map = if (existing != null) {
            solver.competitionAnswers(existing, rows, cols, null)
        } else if (reuse) {
            solver.defaultAnswers()
        } else {
            solver.sizeAnswers(rows, cols)
        }
        // Answers narrowed by the seed, used to decide which row keys are usable
        val answers = if (seed != null && existing != null) {
            solver.competitionAnswers(existing, rows, cols, seed)
        } else if (seed != null) {
            solver.seededAnswers(rows, cols, seed)
        } else {
            map
        }
        val all = if (existing != null) {
            solver.database.gridDao().columnKeysFor(existing.name, rows, cols)
        } else if (reuse) {
            wordFlow.value as List<String>
        } else {
            solver.database.gridDao().columnKeys(rows, cols)
        }
        val words = if (existing != null) {
            solver.database.gridDao().rowKeysFor(existing.name, rows, cols)
        } else if (reuse) {
            minFlow.value as List<String>
        } else {
            solver.database.gridDao().rowKeys(rows, cols)
        }
        // Keeps each row key, in order, whose column keys with a non-empty seeded answer number at
        // least two; a row matching a single column is dropped.
        val letters = LinkedHashMap<String, Set<String>>()
        for (letter in words) {
            val filtered = ArrayList<String>()
            for (word in all) {
                val count = answers[Pair(word, letter)]
                if ((count?.size ?: 0) > 0) {
                    filtered.add(word)
                }
            }
            val set = filtered.toSet()
            if (set.size >= 2) {
                letters[letter] = set
            }
        }
        val need = letters.keys.toList()
        var target = boardRef.get()
        // Try each board size down to 3, with 50 rounds per size
        while (target > 2) {
            var round = 0
            while (round < 50) {
                val result = pickBoard(map, letters, need, target)
                if (result != null) {
                    boardRef.set(target)
                    return result
                }
                round++
            }
            target--
        }
        return null
    }

    private fun pickBoard(
        map: Map<Pair<String, String>, List<String>>,
        letters: Map<String, Set<String>>,
        need: List<String>,
        target: Int
    ): BoardResult? {
        // Only rows matching at least target columns are kept; if fewer than target such rows
        // remain, null is returned at once.
        val pool = need.filter { (letters[it]?.size ?: 0) >= target }
        if (pool.size >= target) {
            var seen = 0
            while (seen < 50) {
                val pick = StateUtils.shuffledList(pool).take(target)
                val needed = pick.map { letters[it]!! }
                // The picked rows must share at least target columns, or the attempt counts as
                // failed.
                var shared: Set<String> = needed.first()
                var index = 1
                while (index < needed.size) {
                    shared = shared.intersect(needed[index])
                    index++
                }
                if (shared.size < target) {
                    seen++
                } else {
                    // The column at index c pairs with the row at index r, stored under "r,c",
                    // e.g. "1,2".
                    val pool2 = StateUtils.shuffledList(shared).take(target)
                    val grid = LinkedHashMap<String, List<String>>()
                    var bad = false
                    for (r in 0 until target) {
                        for (c in 0 until target) {
                            val a = pool2[c]
                            val b = pick[r]
                            // Candidates come from the unseeded map rather than answers, so a pair
                            // that passed the filter can still be empty here, which rejects the
                            // selection.
                            val candidates = map[Pair(a, b)] ?: emptyList()
                            if (candidates.isEmpty()) {
                                bad = true
                                break
                            }
                            grid["$r,$c"] = candidates
                        }
                        if (bad) break
                    }
                    if (!bad) {
                        // Cells with a single possible answer must not share that answer
                        val singles = grid.values.filter { it.size == 1 }
                        val firsts = singles.map { it.first() as String }
                        if (firsts.size != firsts.toSet().size) {
                            seen++
                        } else {
                            return BoardResult(pool2, pick, grid)
                        }
                    } else {
                        seen++
                        continue
                    }
                }
            }
        }
        return null
    }
}
