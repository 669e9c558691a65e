/*
 * Room table holding one skinId for each skinType, since skinType is the key.
 */
package com.seltevan.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "active_skins")
data class ActiveSkinEntity(
    @PrimaryKey
    val skinType: String,
    val skinId: String
)
