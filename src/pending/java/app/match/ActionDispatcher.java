/*
 * Defers a call into ChallengeScreens until invoked with two arguments. Kind 0 forwards the stored
 * SeasonUiState and callback to ResultCard, and any other kind forwards them to AttemptCard. The
 * first argument is cast to S.o_2 and passed on, while the second must be an Integer whose value
 * is not used.
 */
package app.match;

import ui.dailychallenge.ChallengeScreens;
import app.squad.SeasonUiState;

public final class ActionDispatcher implements s6.e_2 {
    public final int kind;
    public final SeasonUiState source;
    public final s6.a_2 callback;

    /**
     * The third int is accepted but not stored; only the fourth selects the branch.
     */
    public ActionDispatcher(SeasonUiState seasonUiState, s6.a_2 function0Action, int i, int i3) {
        this.kind = i3;
        this.source = seasonUiState;
        this.callback = function0Action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // Every branch passes S.d_2.Z(1) as the last argument, whatever Integer arrived.
                int i3 = S.d_2.Z(1);
                ChallengeScreens.ResultCard(this.source, this.callback, composer, i3);
                return f6.F_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) composerObj;
                ((Integer) changedObj).intValue();
                int i4 = S.d_2.Z(1);
                ChallengeScreens.AttemptCard(this.source, this.callback, composer2, i4);
                return f6.F_2.a;
            // Kind 1 and every other kind take the same AttemptCard path.
            default:
                S.o_2 composer3 = (S.o_2) composerObj;
                ((Integer) changedObj).intValue();
                int i5 = S.d_2.Z(1);
                ChallengeScreens.AttemptCard(this.source, this.callback, composer3, i5);
                return f6.F_2.a;
        }
    }
}
