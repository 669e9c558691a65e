/*
 * Room table of runs and the parent of run_players, whose rows are deleted with their run; the
 * played matches are kept as one string in matchesJson.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "runs")
data class RunEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val formation: String,
    val style: String,
    val tournament: String,
    val difficulty: String,
    val seed: Long,
    val stagesWon: Int,
    val totalScored: Int,
    val totalConceded: Int,
    val champion: Boolean,
    val dreamSevenNil: Boolean,
    val matchesJson: String,
    val xpEarned: Int,
    val timestamp: Long
)
