package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A skin the player has unlocked; skinType says what it dresses (PITCH, CARD_FRAME, GOAL_ANIM, THEME). */
@Entity(tableName = "unlocked_skins")
data class UnlockedSkinEntity(
    @PrimaryKey val skinId: String,
    val skinType: String,
    val unlockedAt: Long = System.currentTimeMillis()
)
