/*
 * Writes one album row built from a Player and its Squad: rating, name and primary position name
 * come from the player, and year and name from the squad, then the row goes to upsertAlbum.
 */
package app.match

import app.game3.Player
import app.game3.Squad
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.AlbumEntity

private class InsertAlbumTask(
    private val albumDao: AlbumDao,
    private val albumInfo: Player,
    private val artistInfo: Squad,
) {
    suspend fun run() {
        val position = albumInfo.primaryPosition.name
        val entity = AlbumEntity(
            albumInfo.rating,
            artistInfo.year,
            albumInfo.name,
            position,
            artistInfo.name,
        )
        albumDao.upsertAlbum(entity)
    }
}
