/*
 * Runs CatalogueSeedLoader, BoardGenerator and DraftRepository against the app's database under
 * Robolectric. The cases cover seeding guarded by a stored catalogue version and team and player
 * lookups for drafts, the daily challenge, careers and grids. They also cover achievements
 * computed from a stored run. The loader and the board share one database, so the board reads
 * exactly what the loader seeded.
 */
package app.catalogue

import app.game3.Achievement
import app.game3.Competition
import app.game3.Difficulty
import app.welrara.SuspendFunctions
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.RunEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database as MainActivity builds it. */
    private val db: AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }
    private val loader = CatalogueSeedLoader(app, db)
    private val board = BoardGenerator(db)

    @Test
    fun seedsOnceAndAgainAfterAReset() = runBlocking<Unit> {
        // The first call seeds the catalogue, sets the state to DONE and leaves 14 World Cup
        // teams.
        loader.seedIfNeeded()
        assertEquals(SeedState.DONE, loader.state.value)
        assertEquals(14, db.teamDao().getTeamsOf("WORLD_CUP").size)
        withContext(Dispatchers.IO) { db.teamDao().clearTeams() }
        // Seeded once: a second call reads nothing back.
        loader.seedIfNeeded()
        assertTrue(db.teamDao().getTeamsOf("WORLD_CUP").isEmpty())
        // Resetting "catalogue_version" in the loader's prefs to 0 makes the next call seed again,
        // restoring the 14 teams.
        loader.prefs.edit().putInt("catalogue_version", 0).apply()
        loader.seedIfNeeded()
        assertEquals(14, db.teamDao().getTeamsOf("WORLD_CUP").size)
        // An Ekstraklasa pick with seed 0 returns a full eleven.
        assertEquals(11, board.pickRandomTeam(Competition.EKSTRAKLASA, 0)!!.players.size)
    }

    @Test
    fun draftDailyChallengeCareerAndGridFindWhatTheyAskFor() = runBlocking<Unit> {
        loader.seedIfNeeded()
        // A draft takes a new team each round until the competition has none left.
        val used = mutableSetOf<Long>()
        // Each round excludes the ids already drafted, so the Premier League yields 12 distinct
        // teams and the 13th lookup returns null.
        repeat(12) { used += board.findTeamModel(Competition.PREMIER_LEAGUE, used)!!.teamId }
        assertEquals(12, used.size)
        assertNull(board.findTeamModel(Competition.PREMIER_LEAGUE, used))
        val easy = board.findTeamModel(Competition.PREMIER_LEAGUE, emptySet(), Difficulty.Beginner)!!
        // Beginner only returns teams whose average rating, by integer division, is at least 83.
        assertTrue(easy.players.sumOf { it.rating } / easy.players.size >= 83)
        // The daily challenge: one seed, one team, its five best first.
        val day = board.pickRandomTeam(Competition.LA_LIGA, 20240501)!!
        // The same seed returns the same team.
        assertEquals(day, board.pickRandomTeam(Competition.LA_LIGA, 20240501))
        // The first five players are the five highest ratings, in descending order.
        assertEquals(day.players.map { it.rating }.sortedDescending().take(5), day.players.take(5).map { it.rating })
        assertTrue(board.findPlayers(Difficulty.Legend).any { it.playerName == "Robert Lewandowski" && it.clubCount == 3 })
        // The career lookup returns the player's clubs in order.
        assertEquals(listOf("Lech Poznań", "Borussia Dortmund", "Bayern Munich"),
            board.findDistinctTeams("Robert Lewandowski", "Poland").map { it.club })
        // Player groups are keyed by (club, nation) pairs.
        assertTrue("Zinedine Zidane" in board.loadAllPlayerGroups()[Pair("Real Madrid", "France")]!!)
    }

    @Test
    fun achievementsReadTheRunsAndUnlockOnce() = runBlocking<Unit> {
        val repo = DraftRepository(db.achievementDao(), db.runDao(), db.albumDao(), db.skinDao())
        db.runDao().insertRun(RunEntity(0, "4-4-2", "BALANCED", "EURO", "WorldClass", 1, 7, 9, 0, true, false, "[]", 300, 1))
        val stats = repo.computeMatchStats()
        // The stats come from the one inserted run: 1 win, its 9 goals, 1 clean-sheet campaign and
        // its 300 xp.
        assertEquals(listOf(1, 9, 1, 300), listOf(stats.totalWins, stats.totalGoalsScored, stats.cleanSheetCampaigns, stats.totalXp))
        assertEquals(setOf(Competition.EURO), stats.tournamentsWon)
        assertEquals(setOf(Difficulty.WorldClass), stats.difficultiesWon)
        assertEquals(listOf(Achievement.PRED_FIRST_WIN, Achievement.PRED_DOUBLE_CAPITAL), repo.computePredictionAchievements(2000, correctStreakLen = 0))
        // The same call repeated returns nothing, so each prediction achievement unlocks only
        // once.
        assertTrue(repo.computePredictionAchievements(2000, correctStreakLen = 0).isEmpty())
    }
}
