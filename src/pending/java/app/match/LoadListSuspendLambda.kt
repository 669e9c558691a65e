/*
 * Stores the 20 requested top entries in itemsState, then clears loadingState. If loading throws,
 * the flag is never cleared.
 */
package app.match

import app.net.LeaderboardRepository

class LoadListSuspendLambda(
    val source: LeaderboardRepository,
    val itemsState: S.X_2<List<Any?>>,
    val loadingState: S.X_2<Boolean>,
) : suspend (C6.x_2) -> Unit {
    override suspend fun invoke(scope: C6.x_2) {
        itemsState.value = source.loadTopEntries(20) as List<Any?>
        loadingState.value = false
    }
}
