package com.seltevan.data.db

// The DAOs as properties of the database, as the Kotlin callers read them.

val AppDatabase.playerDao: PlayerDao get() = playerDao()
val AppDatabase.teamDao: TeamDao get() = teamDao()
val AppDatabase.trainerPerkDao: TrainerPerkDao get() = trainerPerkDao()
val AppDatabase.hallOfFameDao: HallOfFameDao get() = hallOfFameDao()
