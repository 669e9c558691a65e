/*
 * Loads every album from the DAO into Compose state, then queries the album count separately, so
 * the list and the count come from two distinct reads.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.AlbumEntity

internal class LoadAlbumsTask(
    private val albumDao: AlbumDao,
    private val albumsOut: MutableState<List<AlbumEntity>>,
    private val countOut: MutableIntState,
) {

    suspend fun run() {
        val albums = albumDao.getAllAlbums()
        albumsOut.value = albums
        val count = albumDao.getAlbumCount()
        countOut.intValue = count
    }
}
