package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "predict_high_scores")
data class PredictHighScoreEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tournament: String,
    val capital: Int,
    val matchesPlayed: Int,
    val isChampion: Boolean,
    val timestamp: Long
)
