/*
 * A no-argument callback over a SquadBuilderViewModel. Variant 0 reverts to the saved previous
 * squad: it cancels the suggestion and simulation jobs, restores the squad state, clears the saved
 * copy and the slot selection, and publishes the UI state. Variant 1 starts a SquadLoader
 * coroutine, but only when no candidate is valid and the UI is not already loading. Any other
 * variant replaces the UI state with a copy of the current one in which several fields are set to
 * false, null or an empty list.
 */
package app.match;

import app.game3.DraftState;
import app.squad.DraftUiState;
import app.squad.SquadBuilderViewModel;
import app.squad.SquadLoader;
import collections.EmptyList;
import coroutines.CoroutineJob;
import coroutines.Launcher;
import core.Unit;
import flow.StateHolder;
import functions.Function0Action;

public final class ViewModelActions implements Function0Action {
    public final int variant;
    public final SquadBuilderViewModel $viewModel;

    public ViewModelActions(SquadBuilderViewModel $viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                SquadBuilderViewModel squadBuilderViewModel = this.$viewModel;
                DraftState previousState = squadBuilderViewModel.previousState;
                // With no saved state there is nothing to revert, and the running jobs are left
                // untouched.
                if (previousState != null) {
                    // Both jobs are cancelled before the swap, and a null job is skipped.
                    CoroutineJob coroutineJob = squadBuilderViewModel.suggestionJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    CoroutineJob coroutineJob2 = squadBuilderViewModel.simulationJob;
                    if (coroutineJob2 != null) {
                        coroutineJob2.cancel(null);
                    }
                    squadBuilderViewModel.squadState = previousState;
                    squadBuilderViewModel.previousState = null;
                    squadBuilderViewModel.selectedSlot = -1;
                    // The UI state is published last, after all three fields have been set, so
                    // observers get the restored squad in one update.
                    squadBuilderViewModel.publishUiState();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SquadBuilderViewModel squadBuilderViewModel2 = this.$viewModel;
                // Both conditions must hold. The loading check keeps a second SquadLoader from
                // starting while the UI state still reports loading.
                if (squadBuilderViewModel2.noValidCandidates() && !((DraftUiState) squadBuilderViewModel2.uiState.getValue()).isLoading) {
                    // The saved copy is dropped before reloading, so variant 0 does nothing until
                    // a new previous state is stored.
                    squadBuilderViewModel2.previousState = null;
                    Launcher.launch(androidx.lifecycle.P_2.k(squadBuilderViewModel2), null, new SquadLoader(squadBuilderViewModel2, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                StateHolder uiState = this.$viewModel.uiState;
                // updateState receives null first and a DraftUiState copied from the current value
                // second.
                uiState.updateState(null, DraftUiState.copy((DraftUiState) uiState.getValue(), false, null, null, null, EmptyList.INSTANCE, false, 2084863));
                return Unit.INSTANCE;
            }
        }
    }
}
