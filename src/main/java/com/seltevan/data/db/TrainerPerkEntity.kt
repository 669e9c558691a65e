package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A trainer perk the player has unlocked, by the Perk's name. */
@Entity(tableName = "trainer_perks")
data class TrainerPerkEntity(
    @PrimaryKey val perkId: String,
    val unlockedAt: Long = System.currentTimeMillis()
)
