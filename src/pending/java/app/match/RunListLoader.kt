/*
 * Puts the result of runDao.getAll() into outputState, and runs again only when a different RunDao
 * instance is passed.
 */
package app.match

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.RunDao

@Composable
private fun RunListLoader(runDao: RunDao, outputState: MutableState<List<RunEntity>>) {
    LaunchedEffect(runDao) { outputState.value = runDao.getAll() }
}
