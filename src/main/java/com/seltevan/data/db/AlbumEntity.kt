/*
 * Room table of collected players keyed by playerName, so each name is stored once; collectedAt
 * defaults to construction time.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "album")
data class AlbumEntity(
    @PrimaryKey val playerName: String,
    val position: String,
    val rating: Int,
    val nation: String,
    val worldCupYear: Int,
    val collectedAt: Long = System.currentTimeMillis()
)
