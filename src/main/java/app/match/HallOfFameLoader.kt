/*
 * Copies the hall of fame list returned by the DAO into a Compose state whenever load is awaited.
 */
package app.match

import androidx.compose.runtime.MutableState
import com.seltevan.data.db.HallOfFameDao

class HallOfFameLoader(
    private val hallOfFameDao: HallOfFameDao,
    private val listState: MutableState<List<Any>>,
) {
    suspend fun load() {
        listState.value = hallOfFameDao.getHallOfFame()
    }
}
