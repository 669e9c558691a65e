/*
 * Checks the perk-point arithmetic, the unlock rules that ChallengeCompletionHandler applies
 * through shared Compose state and the trainer perk DAO, and the JSON round trip from
 * ExportRunsJob to RunImportLoader. Both tests work on the database that the field initializer
 * opens under the Robolectric application context.
 */
package app.match

import androidx.compose.runtime.mutableStateOf
import app.game3.Perk
import app.welrara.SuspendFunctions
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.RunEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Perk points and their unlock order, and the runs' JSON backup read back by the import. */
@RunWith(RobolectricTestRunner::class)
class ProgressRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database: AppDatabase = Y3.g.L(context, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        b()
    }

    @Test
    fun perkPointsFollowTheLevelAndPerksUnlockInOrder() {
        // One point a level above the first (100 XP is level 2, 38000 level 20), one spent per perk.
        assertEquals(listOf(0, 1, 0, 19), listOf(perkPoints(99, emptySet()), perkPoints(100, emptySet()),
            perkPoints(100, setOf(Perk.SCOUT_1)), perkPoints(40_000, emptySet())))

        val dao = database.trainerPerkDao()
        val perks = mutableStateOf<Set<Perk>>(emptySet())
        val saving = mutableStateOf(false)
        runBlocking {
            // The handler launches its save on this runBlocking scope, and that save cannot run
            // until the block suspends or ends. So saving stays set through the calls below, and
            // the TACTICIAN_1 call with two points is turned away while SCOUT_1 is already in
            // perks.value.
            ChallengeCompletionHandler(0, this, saving, perks, dao)(Perk.SCOUT_1)
            ChallengeCompletionHandler(1, this, saving, perks, dao)(Perk.SCOUT_2)
            assertEquals("no points, or the tier below missing: nothing", emptySet<Perk>(), perks.value)
            ChallengeCompletionHandler(2, this, saving, perks, dao)(Perk.SCOUT_1)
            ChallengeCompletionHandler(2, this, saving, perks, dao)(Perk.TACTICIAN_1)
            assertEquals("a second pick waits for the first save", setOf(Perk.SCOUT_1), perks.value)
        }
        // runBlocking waits for its launched children, so by here the save has finished and
        // cleared the flag.
        assertFalse(saving.value)
        assertEquals(listOf("SCOUT_1"), runBlocking { dao.getTrainerPerks().map { it.perkId } })
    }

    @Test
    fun exportedRunsComeBackWithTheirFieldsAndBadJsonImportsNothing() = runBlocking {
        val dao = database.runDao()
        val run = RunEntity(0, "4-2-3-1", "ATTACKING", "CHAMPIONS_LEAGUE", "WorldClass", 987654321L, 7, 21, 0, true, true,
            "[{\"stage\":1}]", 640, 1_700_000_123_456)
        dao.insertRun(run)
        // The JSON made here is fed straight back to the import, so the stored run comes in a
        // second time.
        val json = ExportRunsJob(dao).run()

        val status = mutableStateOf("")
        RunImportLoader(context, "Import failed", mutableStateOf(json), dao, status).run()
        assertEquals("Imported 1 runs", status.value)
        val runs = dao.getAllRuns()
        assertEquals(2, runs.size)
        assertFalse("the copy gets its own id", runs[0].id == runs[1].id)
        // Setting id back to 0 makes the copy equal the original, so every other field came
        // through the trip unchanged.
        assertEquals(listOf(run, run), runs.map { it.copy(id = 0) })

        // Text that is not JSON, an object with no runs, and a run whose formation is null each
        // set the failure text. The count at the end shows that none of them added a row.
        for (bad in listOf("not json", "{}", "{\"runs\":[{\"formation\":null}]}")) {
            RunImportLoader(context, "Import failed", mutableStateOf(bad), dao, status).run()
            assertEquals(bad, "Import failed", status.value)
        }
        assertEquals(2, dao.getRunCount())
    }
}
