package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * timestamp defaults to construction time in epoch milliseconds, not insert time.
 */
@Entity(tableName = "online_matches")
data class OnlineMatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val gameType: String,
    val won: Boolean,
    val myScore: Int,
    val oppScore: Int,
    val timestamp: Long = System.currentTimeMillis()
)
