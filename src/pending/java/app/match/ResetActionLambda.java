/*
 * A no-argument action that first sets loadingState to false and calls the callback's a with 0. It
 * then may start a squad request on the view model. It replaces uiState with a copy built with
 * true and the mask 2097087, clears previousState, and passes a continuation to C6.z_2.r. Kind 0
 * uses PickNextSquadContinuation, and every other kind uses PickTeamSquadContinuation.
 */
package app.match;

import app.squad.SquadBuilderViewModel;
import app.squad.DraftUiState;
import app.squad.PickNextSquadContinuation;
import app.squad.PickTeamSquadContinuation;

public final class ResetActionLambda implements s6.a_2 {
    public final int kind;
    public final t0.a_2 callback;
    public final SquadBuilderViewModel viewModel;
    public final S.X_2 loadingState;

    public ResetActionLambda(t0.a_2 callback, SquadBuilderViewModel viewModel, S.X_2 loadingState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // These two steps run before the checks, so they happen even when no request
                // starts. A callback that is not a t0.b_2 throws ClassCastException on the cast.
                loadingState.setValue(Boolean.FALSE);
                ((t0.b_2) callback).a(0);
                SquadBuilderViewModel viewModel = this.viewModel;
                // Only start a new request when the count is positive and no load is running.
                if (viewModel.squadState.uiState > 0) {
                    F6.Q_2 uiState = viewModel.uiState;
                    // A value of 0 for squadState.uiState, or a current state with isLoading true,
                    // ends the action after the reset above. For example, 3 with isLoading false
                    // starts a request.
                    if (!((DraftUiState) uiState.getValue()).isLoading) {
                        uiState.j(null, DraftUiState.copy((DraftUiState) uiState.getValue(), true, null, null, null, null, false, 2097087));
                        // previousState is cleared only on the path that starts a request. When
                        // the action returns early, previousState keeps its value.
                        viewModel.previousState = null;
                        C6.z_2.r(androidx.lifecycle.P_2.k(viewModel), null, new PickNextSquadContinuation(viewModel, null), 3);
                    }
                }
                return f6.F_2.a;
            }
            // Every kind other than 0 repeats the same steps and differs only in the continuation
            // it starts.
            default: {
                loadingState.setValue(Boolean.FALSE);
                ((t0.b_2) callback).a(0);
                SquadBuilderViewModel viewModel = this.viewModel;
                if (viewModel.squadState.uiState > 0) {
                    F6.Q_2 uiState = viewModel.uiState;
                    if (!((DraftUiState) uiState.getValue()).isLoading) {
                        uiState.j(null, DraftUiState.copy((DraftUiState) uiState.getValue(), true, null, null, null, null, false, 2097087));
                        viewModel.previousState = null;
                        C6.z_2.r(androidx.lifecycle.P_2.k(viewModel), null, new PickTeamSquadContinuation(viewModel, null), 3);
                    }
                }
                return f6.F_2.a;
            }
        }
    }
}
