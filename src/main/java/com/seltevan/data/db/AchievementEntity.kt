/*
 * Room row recording an unlocked achievement id; unlockedAt defaults to construction time in
 * milliseconds.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "achievements")
data class AchievementEntity(
    @PrimaryKey val id: String,
    val unlockedAt: Long = System.currentTimeMillis()
)
