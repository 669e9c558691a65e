/*
 * A no-argument callback acting on a DraftSessionViewModel. Variant 1 restarts the draft from the
 * stored pending state under the name "Dream XI". Variant 0 and every other value mark the session
 * finished and emit a null exit event.
 */
package app.match;

import app.game3.DraftState;
import app.squad.DraftSessionViewModel;
import core.Unit;
import functions.Function0Action;

public final class SessionCloseAction implements Function0Action {
    public final int variant;
    public final DraftSessionViewModel $viewModel;

    public SessionCloseAction(DraftSessionViewModel $viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DraftSessionViewModel draftSessionViewModel = this.$viewModel;
                // finished is set before emit, so code reacting to the exit event on this thread
                // already sees it as true.
                draftSessionViewModel.finished = true;
                draftSessionViewModel.exitEvents.emit(null);
                return Unit.INSTANCE;
            }
            case 1: {
                DraftSessionViewModel draftSessionViewModel = this.$viewModel;
                DraftState pendingState = draftSessionViewModel.pendingState;
                // Without a pending state the call does nothing. The pending state is passed on as
                // it is and is not cleared here.
                if (pendingState != null) {
                    draftSessionViewModel.startDraft(pendingState, "Dream XI");
                }
                return Unit.INSTANCE;
            }
            default: {
                DraftSessionViewModel draftSessionViewModel = this.$viewModel;
                draftSessionViewModel.finished = true;
                draftSessionViewModel.exitEvents.emit(null);
                return Unit.INSTANCE;
            }
        }
    }
}
