/*
 * Waits 400 ms, then starts loading.
 */
package app.squad

import kotlinx.coroutines.delay

internal suspend fun SquadBuilderViewModel.delayThenStartLoading() { delay(400); startLoading() }
