/*
 * Works out which achievements a player has newly earned, stores them and pays out their rewards,
 * reading campaign history from the run, album and achievement stores. computeMatchStats folds
 * stored runs plus bonus XP into a PlayerStats snapshot. computeUnlockedAchievements checks a
 * finished campaign and those totals against thresholds in two passes, and
 * computePredictionAchievements does the same for prediction results. Both hand their new list to
 * unlockAchievements, which writes one row per achievement and then grants coins or cosmetic
 * unlocks. Every check compares against the names already stored, so an achievement stored earlier
 * is not returned again.
 */
package app.catalogue

import app.achievements.AchievementRules
import app.betting.CampaignResult
import app.betting.chemistryMultiplier
import app.betting.linked
import app.game3.Achievement
import app.game3.CardFrameUnlock
import app.game3.Competition
import app.game3.CountReward
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.GoalAnimationUnlock
import app.game3.NoReward
import app.game3.Player
import app.game3.PitchTheme
import app.game3.PlayerStats
import app.game3.Progression
import app.game3.SkinUnlock
import app.game3.ThemeUnlock
import app.game3.XpReward
import com.seltevan.data.db.AchievementDao
import com.seltevan.data.db.AchievementEntity
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.SkinDao
import com.seltevan.data.db.UnlockedSkinEntity

/**
 * skinDao is optional; when it is null, every cosmetic reward in unlockAchievements is skipped
 * through the safe call, while achievement rows and coins are still written.
 */
class DraftRepository(
    private val achievementDao: AchievementDao,
    private val runDao: RunDao,
    private val albumDao: AlbumDao,
    val skinDao: SkinDao?
) {

    /** Chemistry between two players, 0 to 100: full when they are linked (the links chemistryMultiplier counts). */
    fun chemBetween(a: Player, b: Player): Int = if (linked(a, b)) 100 else 0

    /**
     * Each call queries the DAOs afresh, so the result reflects whatever runs are saved at that
     * moment.
     */
    suspend fun computeMatchStats(): PlayerStats {
        val wins = runDao.getChampionCount()
        val bestGoals = runDao.getChampionGoals()
        val cleanSheets = runDao.getCleanSheetChampionCount()

        // Duplicate formation names collapse in the set, so its size counts distinct formations;
        // ALL_FORMATIONS later needs at least 4.
        val formations = runDao.getChampionFormations().toSet()

        // A stored name that matches no constant makes valueOf throw and is dropped rather than
        // failing the whole call, and the set removes repeats.
        val competitions = runDao.getChampionTournaments()
            .mapNotNull { try { Competition.valueOf(it) } catch (_: Exception) { null } }
            .toSet()

        // Holds every difficulty with a champion run, not only the top one; the same
        // drop-on-unknown-name rule applies.
        val highestDifficulty = runDao.getChampionDifficulties()
            .mapNotNull { try { Difficulty.valueOf(it) } catch (_: Exception) { null } }
            .toSet()

        // Bonus XP from CoinManager counts toward the level too, so level-based achievements can
        // move without a new run.
        val totalXp = runDao.getTotalXp() + CoinManager.getBonusXp()
        val level = Progression.levelForXp(totalXp)

        return PlayerStats(
            totalWins = wins,
            totalGoalsScored = bestGoals,
            cleanSheetCampaigns = cleanSheets,
            formationsWonWith = formations,
            tournamentsWon = competitions,
            difficultiesWon = highestDifficulty,
            totalXp = totalXp,
            level = level
        )
    }

    /**
     * Returns the achievements this campaign newly earns, in the order found, after persisting
     * them with their rewards. Win, goal, album, clean-sheet, dream and XP thresholds read stored
     * totals, so whether the current run counts toward them depends on whether it was saved before
     * this call.
     */
    suspend fun computeUnlockedAchievements(
        draft: DraftState,
        result: CampaignResult,
        elapsedTimeMs: Long
    ): List<Achievement> {
        // Snapshot of stored names, taken once; every later check in this method compares against
        // it rather than re-reading.
        val alreadyUnlocked = achievementDao.getUnlockedAchievements().toSet()
        val newlyUnlocked = mutableListOf<Achievement>()

        // Filters out only stored achievements, not ones already in newlyUnlocked; the first pass
        // names each achievement at most once.
        fun addIfNotExcluded(achievement: Achievement) {
            if (!alreadyUnlocked.contains(achievement.name)) {
                newlyUnlocked.add(achievement)
            }
        }

        if (result.champion) addIfNotExcluded(Achievement.FIRST_WIN)
        if (result.dreamSevenNil) addIfNotExcluded(Achievement.DREAM_7_0)

        val conceded = result.totalConceded

        if (result.champion && conceded == 0) addIfNotExcluded(Achievement.CLEAN_SHEETS)
        // A Legend win earns both UNDERDOG and WORLD_CLASS_WIN, since the next check accepts
        // WorldClass or Legend.
        if (result.champion && draft.difficulty == Difficulty.Legend) addIfNotExcluded(Achievement.UNDERDOG)
        if (result.champion && (draft.difficulty == Difficulty.WorldClass || draft.difficulty == Difficulty.Legend)) {
            addIfNotExcluded(Achievement.WORLD_CLASS_WIN)
        }

        if (result.champion && draft.difficulty == Difficulty.Legend && conceded == 0) {
            addIfNotExcluded(Achievement.LEGEND_CLEAN_SHEET)
        }

        // Strictly under five minutes; a run of exactly 300000 ms fails here but passes the second
        // pass's inclusive 1..300000 range.
        if (result.champion && elapsedTimeMs < 300_000L) addIfNotExcluded(Achievement.SPEED_DEMON)

        // Empty slots are dropped, so a partial lineup can still earn FULL_CHEMISTRY but never
        // HIGH_RATED_XI, which needs 11 players.
        val xi = draft.slots.mapNotNull { it.player }
        if (chemistryMultiplier(xi, 0.0) >= 1.15) addIfNotExcluded(Achievement.FULL_CHEMISTRY)
        // Average rating of the XI: a rating sum of 990 gives 90.0 and qualifies, while 989 gives
        // about 89.9 and does not.
        if (xi.size == 11 && xi.sumOf { it.rating }.toDouble() / 11 >= 90) addIfNotExcluded(Achievement.HIGH_RATED_XI)

        val totalWins = runDao.getChampionCount()
        // Thresholds stack: 25 stored wins add FIVE_WINS, TEN_WINS and TWENTY_FIVE_WINS in one
        // call if none were stored.
        if (totalWins >= 5) addIfNotExcluded(Achievement.FIVE_WINS)
        if (totalWins >= 10) addIfNotExcluded(Achievement.TEN_WINS)
        if (totalWins >= 25) addIfNotExcluded(Achievement.TWENTY_FIVE_WINS)
        if (totalWins >= 50) addIfNotExcluded(Achievement.FIFTY_WINS)
        if (totalWins >= 100) addIfNotExcluded(Achievement.HUNDRED_WINS)

        val legendsOwned = albumDao.getAlbumCount()
        if (legendsOwned >= 5) addIfNotExcluded(Achievement.LEGEND_COLLECTOR)
        if (legendsOwned >= 10) addIfNotExcluded(Achievement.TEN_LEGENDS)
        if (legendsOwned >= 15) addIfNotExcluded(Achievement.FIFTEEN_LEGENDS)

        val totalGoalsScoredAll = runDao.getChampionGoals()
        if (totalGoalsScoredAll >= 100) addIfNotExcluded(Achievement.GOAL_MACHINE)
        if (totalGoalsScoredAll >= 500) addIfNotExcluded(Achievement.SUPER_STRIKER)

        if (result.matches.any { it.goalsFor >= 5 }) addIfNotExcluded(Achievement.FIVE_IN_A_MATCH)

        val tournamentsWon = runDao.getChampionTournaments().mapNotNull { try { Competition.valueOf(it) } catch (_: Exception) { null } }.toSet()
        // Needs a champion run in every Competition constant; unknown stored names are dropped as
        // in computeMatchStats.
        if (tournamentsWon.size >= Competition.entries.size) addIfNotExcluded(Achievement.ALL_TOURNAMENTS)

        val cleanSheetCampaigns = runDao.getCleanSheetChampionCount()
        if (cleanSheetCampaigns >= 5) addIfNotExcluded(Achievement.FIVE_CLEAN_SHEETS)

        val dreamRuns = runDao.getDreamSevenNilCount()
        if (dreamRuns >= 3) addIfNotExcluded(Achievement.THREE_DREAMS)

        val totalXp = runDao.getTotalXp() + CoinManager.getBonusXp()
        val level = Progression.levelForXp(totalXp)
        if (level >= 10) addIfNotExcluded(Achievement.LEVEL_TEN)
        if (level >= 20) addIfNotExcluded(Achievement.LEVEL_TWENTY)

        // A champion campaign that lost at least one match, judged by goalsFor below goalsAgainst.
        if (result.champion && result.matches.any { it.goalsFor < it.goalsAgainst }) {
            addIfNotExcluded(Achievement.COMEBACK_KING)
        }

        // Stored names mapped back to constants, dropping names that match none, joined with this
        // pass's finds for the second pass to consult.
        val unlockedSoFar = alreadyUnlocked
            .mapNotNull { name -> Achievement.entries.find { it.name == name } }
            .toSet() + newlyUnlocked.toSet()

        // The second pass reads these stats, which query the same DAOs again; ALL_FORMATIONS comes
        // only from this pass.
        val stats = computeMatchStats()

        // Second pass over the aggregate stats
        val candidates = LinkedHashSet<Achievement>()
        val champion = result.champion
        if (champion) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.FIRST_WIN)
        if (result.dreamSevenNil) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.DREAM_7_0)

        val wins = stats.totalWins
        if (wins >= 5) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.FIVE_WINS)
        if (wins >= 10) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.TEN_WINS)
        if (wins >= 25) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.TWENTY_FIVE_WINS)
        if (wins >= 50) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.FIFTY_WINS)
        if (wins >= 100) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.HUNDRED_WINS)

        if (stats.formationsWonWith.size >= 4) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.ALL_FORMATIONS)

        val difficultiesWon = stats.difficultiesWon
        // Unlike the first pass, these use every difficulty ever won, so an earlier Legend
        // championship can earn UNDERDOG after a lower-difficulty run.
        if (difficultiesWon.contains(Difficulty.WorldClass) || difficultiesWon.contains(Difficulty.Legend)) {
            AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.WORLD_CLASS_WIN)
        }
        if (difficultiesWon.contains(Difficulty.Legend)) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.UNDERDOG)
        if (champion && result.totalConceded == 0) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.CLEAN_SHEETS)

        // The elapsed time must be positive here, so 0 or a negative duration never earns
        // SPEED_DEMON through this check.
        if (champion && elapsedTimeMs in 1L..300_000L) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.SPEED_DEMON)

        val goals = stats.totalGoalsScored
        if (goals >= 100) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.GOAL_MACHINE)
        if (goals >= 500) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.SUPER_STRIKER)

        if (result.matches.any { it.goalsFor >= 5 }) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.FIVE_IN_A_MATCH)

        if (stats.tournamentsWon.size >= Competition.entries.size) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.ALL_TOURNAMENTS)

        if (stats.level >= 10) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.LEVEL_TEN)
        if (stats.level >= 20) AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.LEVEL_TWENTY)

        if (champion && result.matches.any { it.goalsFor < it.goalsAgainst }) {
            AchievementRules.addIfNotUnlocked(unlockedSoFar, candidates, Achievement.COMEBACK_KING)
        }

        // Candidates keep insertion order; each is appended only if neither stored nor already
        // found, so the returned list has no duplicates and first-pass finds come first.
        for (candidate in candidates) {
            if (!alreadyUnlocked.contains(candidate.name) && !newlyUnlocked.contains(candidate)) {
                newlyUnlocked.add(candidate)
            }
        }

        // Persist the new unlocks and grant their rewards
        unlockAchievements(newlyUnlocked)

        return newlyUnlocked
    }

    /**
     * Checks a prediction session's results against fixed thresholds, then persists and rewards
     * what is new, as computeUnlockedAchievements does.
     */
    suspend fun computePredictionAchievements(
        capital: Int,
        correctScorer: Boolean = false,
        correctStreakLen: Int,
        isCombo: Boolean = false,
        isPerfect: Boolean = false
    ): List<Achievement> {
        val alreadyUnlocked = achievementDao.getUnlockedAchievements().toSet()
        val newlyUnlocked = mutableListOf<Achievement>()

        fun addIfAbsent(candidate: Achievement) {
            if (!alreadyUnlocked.contains(candidate.name) && !newlyUnlocked.contains(candidate)) {
                newlyUnlocked.add(candidate)
            }
        }

        // Strictly above 1000, while the others are inclusive: a capital of 1000 earns nothing,
        // and 2000 earns PRED_FIRST_WIN and PRED_DOUBLE_CAPITAL.
        if (capital > 1000) addIfAbsent(Achievement.PRED_FIRST_WIN)
        if (capital >= 2000) addIfAbsent(Achievement.PRED_DOUBLE_CAPITAL)
        if (capital >= 5000) addIfAbsent(Achievement.PRED_5X_CAPITAL)
        if (capital >= 10000) addIfAbsent(Achievement.PRED_10X_CAPITAL)
        if (isCombo) addIfAbsent(Achievement.PRED_COMBO_WIN)
        if (correctStreakLen >= 5) addIfAbsent(Achievement.PRED_5_STREAK)
        if (isPerfect) addIfAbsent(Achievement.PRED_PERFECT_MATCH)
        if (correctScorer) addIfAbsent(Achievement.PRED_CHAMPION)

        unlockAchievements(newlyUnlocked)
        return newlyUnlocked
    }

    /**
     * For each achievement in list order, the row is written before its reward is granted.
     */
    suspend fun unlockAchievements(
        achievements: List<Achievement>
    ) {
        // An empty list returns without touching any store.
        if (achievements.isEmpty()) return
        for (achievement in achievements) {
            achievementDao.insertAchievement(AchievementEntity(achievement.name))
            // XpReward pays its amount in coins, CountReward pays 15 coins per count (count 4
            // gives 60), the four unlock kinds store the named item under the category string
            // shown, and NoReward does nothing.
            when (val reward = achievement.reward) {
                is XpReward -> CoinManager.addCoins(reward.amount)
                is CountReward -> CoinManager.addCoins(reward.count * 15)

                is SkinUnlock -> skinDao?.insertUnlockedSkin(UnlockedSkinEntity(reward.skinName, "PITCH"))
                is CardFrameUnlock -> skinDao?.insertUnlockedSkin(UnlockedSkinEntity(reward.frameName, "CARD_FRAME"))
                is GoalAnimationUnlock -> skinDao?.insertUnlockedSkin(UnlockedSkinEntity(reward.animName, "GOAL_ANIM"))
                is ThemeUnlock -> skinDao?.insertUnlockedSkin(UnlockedSkinEntity(reward.themeName, "THEME"))

                is NoReward -> {}
            }

            // Independently of the reward, the first pitch theme whose unlockAchievement is this
            // achievement is also stored as a PITCH skin.
            val matchingTheme = PitchTheme.entries.find { it.unlockAchievement == achievement }
            if (matchingTheme != null) {
                skinDao?.insertUnlockedSkin(UnlockedSkinEntity(matchingTheme.name, "PITCH"))
            }
        }
    }
}
