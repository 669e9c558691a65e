/*
 * Runs searchBestCandidate on the Default dispatcher so the search stays off the main thread.
 */
package app.squad

import app.game3.Squad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SquadBuilderViewModel.fetchSquad(): Squad? = withContext(Dispatchers.Default) { searchBestCandidate() }
