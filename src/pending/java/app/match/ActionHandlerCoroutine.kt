/*
 * Suspend function value that takes its draft state from gw3Synced and forwards its x0.A_2
 * argument to w.F_2.d, together with three actions built from the holders it was constructed with.
 */
package app.match

import app.flags.ActionLambda
import app.screens.TournamentAction
import app.squad.DraftUiState

class ActionHandlerCoroutine(
    val gw3Synced: S.X_2,
    val onMatchResultChange: t0.a_2,
    val currentMatchResult: S.X_2,
    val onlineEventHandler: S.X_2
) : suspend (x0.A_2) -> Unit {
    override suspend fun invoke(p1: x0.A_2) {
        // Жесты обрабатываются только пока остались перебросы
        if ((gw3Synced.value as DraftUiState).rerollsLeft > 0) {
            // currentMatchResult is passed to all three actions.
            w.F_2.d(p1, TournamentAction(onMatchResultChange, currentMatchResult, onlineEventHandler, 6), FlagResetAction(currentMatchResult, 4), ActionLambda(currentMatchResult), 1)
        }
    }
}
