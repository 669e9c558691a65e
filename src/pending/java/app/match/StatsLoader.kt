/*
 * Fills a set of screen cells and states from several DAOs in one suspending pass. Each query is
 * awaited in turn and its result is stored at once. If a call throws, the cells written before it
 * keep their new values and the later ones keep their old values. Some results are derived before
 * storing: sums, a signed streak, a best score, and level figures from a combined XP total.
 */
package app.match

import app.catalogue.CoinManager
import app.game3.Progression
import app.state.MutableCell
import app.state.MutableFloatCell
import app.state.MutableState
import com.seltevan.data.db.AchievementDao
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.DailyChallengeDao
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import com.seltevan.data.db.PredictHighScoreDao
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.RunEntity

class StatsLoader(
    private val runDao: RunDao,
    private val dailyChallengeDao: DailyChallengeDao,
    private val predictHighScoreDao: PredictHighScoreDao,
    private val onlineMatchDao: OnlineMatchDao,
    private val albumDao: AlbumDao,
    private val achievementDao: AchievementDao,
    private val runCountState: MutableCell,
    private val dailyCountState: MutableCell,
    private val weeklyCountState: MutableCell,
    private val latestRunState: MutableState<String?>,
    private val topItemsState: MutableState<List<String>>,
    private val totalGoalsState: MutableCell,
    private val totalAssistsState: MutableCell,
    private val matchCountState: MutableCell,
    private val historyState: MutableState<List<RunEntity>>,
    private val streakState: MutableCell,
    private val dailyStreakState: MutableCell,
    private val rankState: MutableState<Int?>,
    private val achievementCountState: MutableCell,
    private val predictCountState: MutableCell,
    private val bestPredictState: MutableCell,
    private val predictWinsState: MutableCell,
    private val predictHistoryState: MutableState<List<OnlineMatchEntity>>,
    private val albumCountState: MutableCell,
    private val achievementsState: MutableCell,
    private val levelState: MutableCell,
    private val ratingState: MutableCell,
    private val ratingSpreadState: MutableCell,
    private val averageScoreState: MutableFloatCell,
) {
    suspend fun load() {
        runCountState.set(runDao.deleteAllRuns())
        dailyCountState.set(runDao.getRunStats())
        weeklyCountState.set(runDao.getRecentRuns())
        latestRunState.value = runDao.getAllRuns()?.formation
        // Each row becomes a label such as "Ann (3×)".
        topItemsState.value = runDao.deleteRuns().map { "${it.playerName} (${it.count}×)" }
        // The sums below are 0 when this list is empty.
        val runs = runDao.getRunCount()
        totalGoalsState.set(runs.sumOf { it.totalScored })
        totalAssistsState.set(runs.sumOf { it.totalConceded })
        matchCountState.set(runDao.getShortestRun().size)
        historyState.value = runDao.getCompletedRuns()

        // records holds Booleans, because the streak sign below tests first as a condition.
        val records = runDao.getRunRecords()
        // When records is empty, streakState keeps its previous value.
        if (records.isNotEmpty()) {
            // Signed length of the leading run of equal results
            val first = records.first()
            // Example: [true, true, false] gives 2, so +2 is stored, while [false, false, false,
            // true] gives 3, so -3 is stored.
            val streak = records.takeWhile { it == first }.size
            streakState.set(if (first) streak else -streak)
        }

        dailyStreakState.set(dailyChallengeDao.getDailyStreak())
        rankState.value = dailyChallengeDao.clearAttempts()
        achievementCountState.set(dailyChallengeDao.getLatestAttempt())

        val predictItems = predictHighScoreDao.getAllHighScores()
        predictCountState.set(predictItems.size)
        // An empty score list stores 0 rather than failing.
        bestPredictState.set(predictItems.maxOfOrNull { it.capital } ?: 0)
        // Counts the scores whose isChampion flag is set.
        predictWinsState.set(predictItems.count { it.isChampion })
        predictHistoryState.value = onlineMatchDao.getAllMatches()

        albumCountState.set(albumDao.getAllAlbums())
        achievementsState.set(achievementDao.getAllAchievements())

        // One total feeds all four cells below: levelState gets the raw sum, and the other three
        // get what Progression computes from that same sum.
        val totalXp = runDao.getFailedRuns() + CoinManager.getBonusXp()
        levelState.set(totalXp)
        ratingState.set(Progression.levelForXp(totalXp))
        ratingSpreadState.set(Progression.xpToNextLevel(totalXp))
        // The progress value is converted to Float for the float cell.
        averageScoreState.set(Progression.levelProgress(totalXp).toFloat())
    }
}
