package com.seltevan.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date is not a key, so several attempts on the same day are kept.
 */
@Entity(tableName = "daily_challenge_attempts")
data class DailyChallengeAttemptEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "score") val score: Int,
    @ColumnInfo(name = "timestamp") val timestamp: Long
)
