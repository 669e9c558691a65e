// The grid's calls on the catalogue as GridSolver and loadBoard make them, handed on to BoardGenerator and the grid DAO.
package app.match

import androidx.compose.runtime.MutableIntState
import app.catalogue.BoardGenerator
import app.common.MutableState
import app.game3.Competition
import app.game3.Difficulty
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.GridDao

/** The grid's results: clubs (columns), countries (rows) and each "r,c" cell's players. */
typealias BoardResult = BingoBoard

/** The rating floor of a difficulty in a league (first), as BoardGenerator rates it; none without a difficulty. */
internal fun BoardGenerator.configFor(difficulty: Difficulty?, league: Competition?): Pair<Int?, Any?> =
    if (difficulty == null) Pair(null, null) else BoardGenerator.getDifficultyRating(difficulty, league)

internal val Pair<Int?, Any?>.seed: Int? get() = first

/** Cells of one tournament in the years from..to, above the rating when one is given. */
internal suspend fun BoardGenerator.competitionAnswers(league: Competition, from: Int, to: Int, rating: Int?) =
    getCachedPlayerGroups(league, from, to, rating)

/** Cells of every year. */
internal suspend fun BoardGenerator.defaultAnswers() = loadAllPlayerGroups()

/** Cells in the years from..to. */
internal suspend fun BoardGenerator.sizeAnswers(from: Int, to: Int) = loadPlayerGroupsAll(from, to)

/** Cells in the years from..to, above the rating. */
internal suspend fun BoardGenerator.seededAnswers(from: Int, to: Int, rating: Int) = loadPlayerGroups(from, to, rating)

/** The catalogue's first and last year. */
internal suspend fun BoardGenerator.loadRange() = getSeasonYears()

internal fun AppDatabase.dao(): GridDao = gridDao()

/** A year range's first (rows) and last (cols) year. */
internal val ClosedFloatingPointRange<Float>.rows: Float get() = start
internal val ClosedFloatingPointRange<Float>.cols: Float get() = endInclusive

internal fun MutableIntState.get(): Int = intValue
internal fun MutableIntState.set(value: Int) {
    intValue = value
}

/** GridSolver as its launch builds it, with the continuation argument left null. */
internal fun GridSolver(
    solver: BoardGenerator, gridFlow: MutableState, letterFlow: MutableState, dictFlow: MutableState,
    sizeFlow: MutableState, wordFlow: MutableState, minFlow: MutableState, boardRef: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) = GridSolver(solver, gridFlow, letterFlow, dictFlow, sizeFlow, wordFlow, minFlow, boardRef)

internal suspend fun GridSolver.run(): BoardResult? = solve()
