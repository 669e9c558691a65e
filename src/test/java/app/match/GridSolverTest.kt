package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.welrara.SuspendFunctions
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.PlayerEntity
import com.seltevan.data.db.TeamEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The grid's rules: GridSolver's boards from the catalogue as the screen loads it (loadBoard), and GenerateBoardTask. */
@RunWith(RobolectricTestRunner::class)
class GridSolverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Y3.g.L(app, AppDatabase::class.java, "grid-test.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }
    private val generator = BoardGenerator(db)

    /** The screen's states once loadBoard has read the catalogue: clubs, nationalities, years (chosen and full). */
    @Suppress("UNCHECKED_CAST")
    private fun loaded(): List<MutableState<Any?>> = runBlocking {
        val states = List(4) { mutableStateOf<Any?>(null) }
        loadBoard(generator, states[0] as MutableState<List<Any?>?>, states[1] as MutableState<List<Any?>?>,
            states[2] as MutableState<ClosedFloatingPointRange<Float>?>, states[3] as MutableState<ClosedFloatingPointRange<Float>?>,
            mutableStateOf(null))
        states
    }

    /** A board of the size asked for (or smaller), as the screen asks for it: no difficulty, no competition. */
    private fun solve(size: MutableIntState): BingoBoard? = runBlocking {
        val (clubs, countries, years, full) = loaded()
        GridSolver(generator, years, mutableStateOf(null), mutableStateOf(null), full, clubs, countries, size).solve()
    }

    /** Every cell of board holds exactly the catalogue's players of its club and nationality; single answers differ. */
    private fun assertSound(board: BingoBoard, side: Int) {
        val groups = runBlocking { generator.loadAllPlayerGroups() }
        assertEquals(side, board.clubs.toSet().size)
        assertEquals(side, board.countries.toSet().size)
        assertEquals(side * side, board.answers.size)
        for (r in 0 until side) for (c in 0 until side) {
            val answers = board.answers.getValue("$r,$c")
            assertTrue(answers.isNotEmpty())
            assertEquals(groups[Pair(board.clubs[c], board.countries[r])], answers)
        }
        val singles = board.answers.values.filter { it.size == 1 }.map { it.single() }
        assertEquals(singles.toSet().size, singles.size)
    }

    @Test
    fun catalogueBoardsHaveAnAnswerInEveryCellAndShrinkToWhatTheCatalogueFills() = runBlocking<Unit> {
        CatalogueSeedLoader(app, db).seedIfNeeded()
        repeat(10) {
            val size = mutableIntStateOf(3)
            assertSound(solve(size)!!, 3)
            assertEquals(3, size.intValue)
        }
        // No 5x5 grid can be had from the catalogue: the board comes smaller, and the size follows it.
        val size = mutableIntStateOf(5)
        val board = solve(size)!!
        assertTrue(size.intValue in 3..4)
        assertSound(board, size.intValue)
    }

    // Inserts run off the main thread, as Room asks.
    private fun team(club: String): Long = runBlocking(Dispatchers.IO) { db.teamDao().insertAll(listOf(TeamEntity(2020, 80, 0, club, "LA_LIGA", "gold"))).single() }

    private fun player(team: Long, name: String, nationality: String) = runBlocking(Dispatchers.IO) {
        db.playerDao().insertAllPlayers(listOf(PlayerEntity(0, team, name, name.lowercase(), "ST", 80, null, null, nationality)))
    }

    @Test
    fun singleAnswerCellsMayNotShareTheirPlayer() {
        // Three clubs by three nationalities, one player a cell; but "Shared" is the only Spaniard of both X and Y.
        val teams = listOf("X", "Y", "Z").associateWith { team(it) }
        for ((club, id) in teams) for (nation in listOf("Spain", "Italy", "Brazil")) {
            if (nation != "Spain" || club == "Z") player(id, "$nation $club", nation)
        }
        player(teams.getValue("X"), "Shared", "Spain")
        player(teams.getValue("Y"), "Shared", "Spain")

        val size = mutableIntStateOf(5)
        assertNull(solve(size))
        assertEquals("no board leaves the size as it was", 5, size.intValue)
        // The screen's task: the failure is told, and the setup shows again (mode null).
        val (clubs, countries, years, full) = loaded()
        val message = mutableStateOf("")
        val mode = mutableStateOf<Any?>("solo")
        val loading = mutableStateOf(false)
        runBlocking {
            GenerateBoardTask(loading, generator, years, mutableStateOf(null), mutableStateOf(null), full, clubs, countries, size,
                mutableStateOf(emptyList()), mutableStateOf(emptyList()), mutableStateOf(emptyMap()), mutableStateOf(emptyMap()),
                mutableStateOf(emptyList()), mutableStateOf(false), mutableIntStateOf(0), mutableStateOf(false), message, mode).run()
        }
        assertEquals("Could not generate a valid board. Try a smaller grid or retry.", message.value)
        assertEquals(listOf(null, false), listOf(mode.value, loading.value))

        // A second Spaniard at Y: the board can be had, at the 3x3 the catalogue fills.
        player(teams.getValue("Y"), "Second", "Spain")
        val board = solve(size)!!
        assertEquals(3, size.intValue)
        assertSound(board, 3)
    }
}
