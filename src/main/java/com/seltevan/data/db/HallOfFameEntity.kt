/*
 * Room table of hall-of-fame entries; runId carries no foreign key, so rows stay when their run is
 * deleted, and playerNames is held as one string.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hall_of_fame")
data class HallOfFameEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val runId: Long,
    val teamName: String,
    val formation: String,
    val tournament: String,
    val difficulty: String,
    val stars: Int,
    val totalScored: Int,
    val totalConceded: Int,
    val champion: Boolean,
    val frame: String,
    val timestamp: Long,
    val playerNames: String
)
