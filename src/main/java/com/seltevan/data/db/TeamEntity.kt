/*
 * Room table of teams, the parent rows that players reference and are deleted with.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * No two rows may share name, tournament and year; the composite index orders by tournament, then
 * tier, then avgRating.
 */
@Entity(
    tableName = "teams",
    indices = [Index(value = ["name", "tournament", "year"], unique = true), Index(value = ["tournament", "tier", "avgRating"]), Index("name"), Index("year")]
)
data class TeamEntity(
    val year: Int,
    val avgRating: Int,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val tournament: String,
    val tier: String
)
