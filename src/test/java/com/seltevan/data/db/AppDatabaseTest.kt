/*
 * Checks the DAOs against a database opened the way the app opens it: counts and sums over runs,
 * one row per key for unlocks, skins and the album, and reads over challenge attempts, high scores
 * and online matches. A hand-built version-12 file is also migrated and keeps its rows.
 */
package com.seltevan.data.db

import app.data.dao.OnlineStatRow
import app.data.dao.collectPerks
import app.game3.Perk
import app.welrara.SuspendFunctions
import dao.SchemaCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database as MainActivity builds it. */
    private fun open(): AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }

    /**
     * Builds a run whose formation, goals, champion and dream flags and timestamp vary per test.
     * Every other field is fixed, including the 100 each run adds to the XP total.
     */
    private fun run(timestamp: Long, champion: Boolean, formation: String, scored: Int, conceded: Int, dream: Boolean) =
        RunEntity(0, formation, "BALANCED", "WORLD_CUP", "Legend", 1, 7, scored, conceded, champion, dream, "[]", 100, timestamp)

    @Test
    fun runsAreCountedAndDeletedWithTheirPlayers() = runBlocking<Unit> {
        val dao = open().runDao()
        val id = dao.insertRun(run(1000, true, "4-3-3", 3, 0, true))
        dao.insertRun(run(2000, false, "4-4-2", 1, 2, false))
        dao.insertRunPlayers(listOf(RunPlayerEntity(0, id, 0, "Xavi", "CM", 91), RunPlayerEntity(0, id, 1, "Pedro", "RW", 81)))
        // Runs come back newest timestamp first: 2000 before 1000.
        assertEquals(listOf(2000L, 1000L), dao.getAllRuns().map { it.timestamp })
        // Only the first run is champion, with 3 scored and 0 conceded, so the champion count is
        // 1, champion goals are 3 and there is one clean-sheet title; two runs at 100 each give
        // 200.
        assertEquals(listOf(2, 1, 3, 1, 1, 200), listOf(dao.getRunCount(), dao.getChampionCount(), dao.getChampionGoals(),
            dao.getCleanSheetChampionCount(), dao.getDreamSevenNilCount(), dao.getTotalXp()))
        assertEquals(listOf("4-3-3", "WORLD_CUP", "Legend"),
            dao.getChampionFormations() + dao.getChampionTournaments() + dao.getChampionDifficulties())
        // Champion flags follow the same newest-first order: the later run lost, the earlier one
        // won.
        assertEquals(listOf(false, true), dao.getChampionHistory())
        assertEquals(listOf("Xavi", "Pedro"), dao.getRunPlayers(id).map { it.playerName })
        assertEquals("4-3-3", dao.getRunById(id)!!.formation)
        dao.deleteAllRuns()
        assertEquals(0, dao.getRunCount())
        // Foreign keys are on: the run's players went with it.
        assertTrue(dao.getRunPlayers(id).isEmpty())
    }

    @Test
    fun unlocksAndTheAlbumKeepOneRowEach() = runBlocking<Unit> {
        val db = open()
        db.achievementDao().insertAchievement(AchievementEntity("FIRST_WIN", 1))
        // A second insert with the same id still leaves a single unlocked row.
        db.achievementDao().insertAchievement(AchievementEntity("FIRST_WIN", 2))
        assertEquals(listOf("FIRST_WIN"), db.achievementDao().getUnlockedAchievements())
        assertEquals(1, db.achievementDao().getAllAchievements())
        db.trainerPerkDao().insertTrainerPerk(TrainerPerkEntity(Perk.entries[0].name))
        // A stored name that matches no Perk entry is left out of the collected set.
        db.trainerPerkDao().insertTrainerPerk(TrainerPerkEntity("NO_SUCH_PERK"))
        assertEquals(setOf(Perk.entries[0]), collectPerks(db.trainerPerkDao()))
        db.skinDao().insertUnlockedSkin(UnlockedSkinEntity("GOLD", "PITCH"))
        db.skinDao().setActiveSkin(ActiveSkinEntity("PITCH", "GOLD"))
        // The second active skin for the same key replaces the first, and it is returned even
        // though it was never unlocked.
        db.skinDao().setActiveSkin(ActiveSkinEntity("PITCH", "NIGHT"))
        assertEquals(listOf("GOLD"), db.skinDao().getUnlockedSkins().map { it.skinId })
        assertEquals("NIGHT", db.skinDao().getActiveSkin("PITCH")!!.skinId)
        db.albumDao().upsertAlbum(AlbumEntity("Xavi", "CM", 91, "Spain", 2010, 1))
        // The second upsert of the same player replaces the row, so the count stays 1 and the
        // rating is the newer 92.
        db.albumDao().upsertAlbum(AlbumEntity("Xavi", "CM", 92, "Spain", 2010, 2))
        assertEquals(1, db.albumDao().getAlbumCount())
        assertEquals(92, db.albumDao().getAllAlbums().single().rating)
    }

    @Test
    fun challengeScoresHighScoresAndMatchesAreRead() = runBlocking<Unit> {
        val db = open()
        val daily = db.dailyChallengeDao()
        val first = daily.insertAttempt(DailyChallengeAttemptEntity(0, "2024-05-01", 3, 10))
        daily.insertAttempt(DailyChallengeAttemptEntity(0, "2024-05-01", 5, 20))
        daily.insertAttempt(DailyChallengeAttemptEntity(0, "2024-05-02", 4, 30))
        // The first attempt's score goes from 3 to 9, so the first day now holds 9 and 5.
        daily.updateAttempt(first, 9)
        assertEquals(2, daily.countAttemptsOn("2024-05-01"))
        assertEquals(9, daily.getChallengeByDate("2024-05-01"))
        assertNull(daily.getChallengeByDate("2024-05-03"))
        assertEquals(listOf(9, 5), daily.getAttempt(2).map { it.score })
        // The latest is the last inserted attempt's 4, there are three attempts in all, and the
        // best is the updated 9.
        assertEquals(listOf(4, 3, 9), listOf(daily.getLatestAttempt(), daily.countAttempts(), daily.getBestScore()))
        db.predictHighScoreDao().insertHighScore(PredictHighScoreEntity(0, "EURO", 1500, 7, true, 1))
        db.predictHighScoreDao().insertHighScore(PredictHighScoreEntity(0, "EURO", 2500, 7, false, 2))
        // A mode's high scores come back by capital, highest first.
        assertEquals(listOf(2500, 1500), db.predictHighScoreDao().getHighScoreByMode("EURO").map { it.capital })
        db.onlineMatchDao().insertMatch(OnlineMatchEntity(0, "quiz", true, 3, 1))
        db.onlineMatchDao().insertMatch(OnlineMatchEntity(0, "quiz", false, 0, 2))
        // Both quiz matches fold into a single row holding 2 and 1; only one of the two was
        // inserted with true.
        assertEquals(listOf(OnlineStatRow(2, 1, "quiz")), db.onlineMatchDao().getAllMatches())
    }

    @Test
    fun aVersion12DatabaseMigratesTo17WithItsRows() = runBlocking<Unit> {
        // Builds an old file by hand: the version-12 schema statements, then one row per table
        // that must survive. The runs row has one value fewer than RunEntity.
        app.openOrCreateDatabase("seteazero.db", 0, null).use { old ->
            SchemaCallback.VERSION_12.forEach(old::execSQL)
            old.execSQL("INSERT INTO teams VALUES (1, 'Spain', 'WORLD_CUP', 2010, 86, 'draft')")
            old.execSQL("INSERT INTO players (teamId, name, nameNormalized, positions, rating) VALUES (1, 'Xavi', 'xavi', 'CM', 91)")
            old.execSQL("INSERT INTO runs VALUES (1, '4-3-3', 'BALANCED', 'WORLD_CUP', 'Legend', 1, 7, 12, 2, 1, 0, '[]', 5)")
            old.execSQL("INSERT INTO achievements VALUES ('FIRST_WIN', 5)")
            // Room compares this stored version with its own, so open() has to migrate the file
            // from 12 rather than create it anew.
            old.version = 12
        }
        val db = open()
        assertEquals(listOf("Xavi"), db.playerDao().getPlayersOfTeam(1).map { it.name })
        // The run written without an XP value reads back 0 after migration.
        assertEquals(0, db.runDao().getAllRuns().single().xpEarned)
        assertEquals(listOf("FIRST_WIN"), db.achievementDao().getUnlockedAchievements())
        // This insert succeeding shows the migrated file has this table with these thirteen
        // columns.
        db.openHelper.writableDatabase.execSQL("INSERT INTO hall_of_fame VALUES (1, 1, 'Spain', '4-3-3', 'WORLD_CUP', 'Legend', 3, 12, 2, 1, 'GOLD', 5, 'Xavi')")
        assertEquals("Spain", db.hallOfFameDao().getHallOfFame().single().teamName)
    }
}
