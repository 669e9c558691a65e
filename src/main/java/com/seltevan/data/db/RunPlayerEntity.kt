/*
 * Room table of a run's players, one row per slot: the key runId plus slotIndex allows each slot
 * once per run, and deleting the run deletes its rows.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "run_players",
    primaryKeys = ["runId", "slotIndex"],
    foreignKeys = [ForeignKey(entity = RunEntity::class, parentColumns = ["id"], childColumns = ["runId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("runId")]
)
data class RunPlayerEntity(
    val id: Long = 0,
    val runId: Long,
    val slotIndex: Int,
    val playerName: String,
    val position: String,
    val rating: Int
)
