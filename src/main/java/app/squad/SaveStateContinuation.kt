/*
 * Waits 500 ms, then stores the draft state as JSON without its current squad under "draft_state".
 */
package app.squad

import app.game3.DraftState
import kotlinx.coroutines.delay

internal suspend fun SquadBuilderViewModel.saveDraftState() { delay(500); val j = json.encodeToString(DraftState.serializer(), squadState.copy(currentSquad = null)); savedStateHandle["draft_state"] = j }
