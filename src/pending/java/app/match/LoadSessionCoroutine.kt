/*
 * Suspend block that returns the result of loadSession from the repository database's session DAO,
 * typed Any?.
 */
package app.match

import kotlinx.coroutines.CoroutineScope
import app.catalogue.BoardGenerator

class LoadSessionCoroutine(
    val repository: BoardGenerator
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        BoardGenerator.cache
        return repository.database.sessionDao().loadSession()
    }
}
