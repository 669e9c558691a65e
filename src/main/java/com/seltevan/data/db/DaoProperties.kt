/*
 * Gives AppDatabase read-only extension properties, each forwarding to the method of the same
 * name. Kotlin callers can then write db.playerDao instead of db.playerDao(), and every read of a
 * property calls its method again.
 */
package com.seltevan.data.db

// The DAOs as properties of the database, as the Kotlin callers read them.

val AppDatabase.playerDao: PlayerDao get() = playerDao()
val AppDatabase.teamDao: TeamDao get() = teamDao()
val AppDatabase.trainerPerkDao: TrainerPerkDao get() = trainerPerkDao()
val AppDatabase.hallOfFameDao: HallOfFameDao get() = hallOfFameDao()
val AppDatabase.runDao: RunDao get() = runDao()
val AppDatabase.achievementDao: AchievementDao get() = achievementDao()
val AppDatabase.albumDao: AlbumDao get() = albumDao()
val AppDatabase.dailyChallengeDao: DailyChallengeDao get() = dailyChallengeDao()
val AppDatabase.predictHighScoreDao: PredictHighScoreDao get() = predictHighScoreDao()
val AppDatabase.onlineMatchDao: OnlineMatchDao get() = onlineMatchDao()
val AppDatabase.skinDao: SkinDao get() = skinDao()
