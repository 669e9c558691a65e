/*
 * Robolectric tests for the daily challenge. Each test builds the app database through its
 * migrations, and the two challenge tests first seed the catalogue. topPlayers runs
 * TopPlayersLoader for a day's seed to get the expected five players and subtitle, which the UI
 * test then checks on screen while AppDriver taps and types as a user would. The tests also read
 * stored attempts back through the DAO, check that DailyChallengeLoader2 marks a day finished
 * after its third attempt, and check that the Settings reminder switch enqueues and cancels unique
 * WorkManager work.
 */
package ui.dailychallenge

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.catalogue.DailyReminderScheduler
import app.catalogue.settingsDataStore
import app.game3.Player
import app.match.DailyChallengeLoader2
import app.match.TopPlayersLoader
import app.match.attributesRate
import app.welrara.SuspendFunctions
import com.seltevan.AppDriver
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.DailyChallengeAttemptEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyChallengeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database as MainActivity builds it. */
    private fun database(): AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }

    /** The day's five players as the screen loads them, with its subtitle and status. */
    @Suppress("UNCHECKED_CAST")
    private fun topPlayers(board: BoardGenerator, seed: Long): Triple<List<Player>?, String, String> = runBlocking {
        // The loader's state is typed List<Any?>, so the result is cast to List<Player> below,
        // which is why the unchecked warning is suppressed.
        val players = mutableStateOf<List<Any?>?>(null)
        val subtitle = mutableStateOf("")
        val status = mutableStateOf("loading")
        // The states are read only after this call returns inside runBlocking, so the triple holds
        // the loader's final values, not "loading".
        TopPlayersLoader(seed, board, players, subtitle, status)
        Triple(players.value as List<Player>?, subtitle.value, status.value)
    }

    @Test
    fun dayChallengeStoredAndOnTheLeaderboard() {
        val db = database()
        runBlocking { CatalogueSeedLoader(app, db).seedIfNeeded() }
        // Today's epoch day is the seed, so the subtitle and players computed here are the ones
        // the screen shows today.
        val (players, subtitle) = topPlayers(BoardGenerator(db), LocalDate.now().toEpochDay())
        val ui = AppDriver.launch()
        ui.tap("Skip")
        ui.tap("Daily Challenge")
        assertTrue(ui.screen().toString(), subtitle in ui.screen() && "Lives: 3/3" in ui.screen())
        ui.type(players!![0].name)
        ui.tap("Guess")
        assertTrue(ui.screen().toString(), "1/5 found" in ui.screen() && players[0].name in ui.screen())
        // Each wrong name costs a life: one correct guess and three misses leave 1/5 found and 0
        // of 3 lives, which ends the game.
        for (wrong in listOf("Nobody Atall", "Noone Else", "Nemo")) {
            ui.type(wrong)
            ui.tap("Guess")
        }
        assertTrue(ui.screen().toString(), "Out of lives" in ui.screen() && "You found 1/5" in ui.screen())
        ui.tap("See Leaderboard")
        // A frame drawn, as on a screen: the list's rows come with it.
        ui.screenshot("daily-leaderboard")
        // The list's rows are only on screen once the UI has settled after the drawn frame.
        ui.settle()
        val board = ui.screen()
        // The entries from "#1" to the end are rank, today's date and the score: for example "#1",
        // today's ISO date, "1".
        assertEquals(board.toString(), listOf("#1", LocalDate.now().toString(), "1"), board.subList(board.indexOf("#1"), board.size))
        val attempts = runBlocking { db.dailyChallengeDao().getAttempt(20) }
        assertEquals(1, attempts.size)
        assertEquals(LocalDate.now().toString() to 1, attempts[0].date to attempts[0].score)
    }

    @Test
    fun seededByTheDayFinishedAfterThreeAttempts() = runBlocking<Unit> {
        val db = database()
        CatalogueSeedLoader(app, db).seedIfNeeded()
        val board = BoardGenerator(db)
        // One day, one squad and its five best; other days other squads.
        val day = LocalDate.of(2025, 3, 1).toEpochDay()
        val (players, subtitle, status) = topPlayers(board, day)
        assertEquals("playing", status)
        // Loading the same day twice gives an equal list, so the day alone decides the squad.
        assertEquals(players, topPlayers(board, day).first)
        assertEquals(5, players!!.size)
        assertEquals(players.sortedByDescending { it.attributesRate }, players)
        // At least one of the next six days has another subtitle, so the squad changes with the
        // day.
        assertTrue((1..6L).map { topPlayers(board, day + it).second }.any { it != subtitle })

        // A day with 3 attempts is finished; with fewer the day's squad loads.
        val dao = db.dailyChallengeDao()
        val date = "2025-03-01"
        // Each call builds the loader with fresh states and returns only its final status and top
        // list.
        fun load(): Pair<String, List<Any?>?> {
            val status = mutableStateOf("loading")
            val top = mutableStateOf<List<Any?>?>(null)
            runBlocking {
                DailyChallengeLoader2(dao, date, mutableIntStateOf(0), mutableStateOf(null), mutableStateOf(emptyList<Any?>()), status, day, board, top, mutableStateOf("")).run()
            }
            return status.value to top.value
        }
        // Inserts two attempts for the date, scored 2 and 3: fewer than three, so the day stays
        // open.
        repeat(2) { dao.insertAttempt(DailyChallengeAttemptEntity(0L, date, it + 2, 0L)) }
        assertEquals("playing" to players, load())
        dao.insertAttempt(DailyChallengeAttemptEntity(0L, date, 1, 0L))
        // After the third attempt the loader reports "finished" and leaves the top list null.
        assertEquals("finished" to null, load())
        // The DAO counts three attempts for the date.
        assertEquals(3, dao.getChallengeByDate(date))
    }

    /** Settings' switch, with WorkManager started by the manifest's App Startup provider as on a device. */
    @Test
    fun reminderFollowsItsSetting() = runBlocking<Unit> {
        val ui = AppDriver.launch()
        val work = WorkManager.getInstance(app)
        fun state(): WorkInfo.State? = work.getWorkInfosForUniqueWork(DailyReminderScheduler.WORK_NAME).get().lastOrNull()?.state
        // Before the switch is touched, no work exists under the reminder's unique name.
        assertNull(state())
        ui.tap("Skip")
        ui.tap("Settings")
        ui.tap("Daily challenge reminder")
        assertEquals(true, app.settingsDataStore.data.first()[DailyReminderScheduler.reminderEnabledKey])
        // single() requires exactly one work entry under that name once the reminder is on.
        val info = work.getWorkInfosForUniqueWork(DailyReminderScheduler.WORK_NAME).get().single()
        // Its first period starts at once: the reminder may be running already.
        assertTrue(info.state.toString(), info.state == WorkInfo.State.ENQUEUED || info.state == WorkInfo.State.RUNNING)
        // The reminder repeats daily: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        assertEquals(24 * 60 * 60 * 1000L, info.periodicityInfo!!.repeatIntervalMillis)
        ui.tap("Daily challenge reminder")
        assertEquals(false, app.settingsDataStore.data.first()[DailyReminderScheduler.reminderEnabledKey])
        // Switching the reminder off cancels its work; lastOrNull reads the newest entry's state.
        assertEquals(WorkInfo.State.CANCELLED, state())
    }
}
