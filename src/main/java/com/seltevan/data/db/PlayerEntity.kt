package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a team also deletes its players. A player name stands once in each team it played for.
 */
@Entity(
    tableName = "players",
    foreignKeys = [ForeignKey(entity = TeamEntity::class, parentColumns = ["id"], childColumns = ["teamId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("teamId"), Index("nameNormalized"), Index("name"), Index("rating")]
)
data class PlayerEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val teamId: Long,
    val name: String,
    val nameNormalized: String,
    val positions: String,
    val rating: Int,
    val imageUrl: String?,
    val hint: String?,
    val nationality: String?
)
