/*
 * invoke branches on kind. Kind 0 passes 0 to two draft counters, sets mainState false and hands a
 * JOIN| message built from textState to DraftScreens.resetWithMessage. Kind 1 restores an empty
 * set, cell values 3 and 0, empty text, two false flags and phase "playing". Any other kind passes
 * 0 to the score and timer cells, sets the textState flag and opens a new LobbySession joining
 * with phaseState's text. The seven-argument constructor always gives kind 1; the eight-argument
 * one takes the two cells first and kind last.
 */
package app.match;

import app.net.LobbySession;
import app.draft.DraftScreens;

/* One of three lobby callbacks, selected by kind. */
public final class LobbyStateTask implements s6.a_2 {
    public final int kind;
    public final S.X_2 mainState;
    public final S.b0_2 firstCount;
    public final S.b0_2 secondCount;
    /**
     * This field holds a String in kinds 0 and 1 but receives Boolean.TRUE in the default branch,
     * so its content depends on which kind the caller built.
     */
    public final S.X_2 textState;
    public final S.X_2 statusState;
    public final S.X_2 sessionState;
    public final S.X_2 phaseState;

    public LobbyStateTask(S.X_2 mutableState, S.b0_2 mutableCell, S.b0_2 mutableCell2, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5) {
        this.kind = 1;
        this.mainState = mutableState;
        this.firstCount = mutableCell;
        this.secondCount = mutableCell2;
        this.textState = mutableState2;
        this.statusState = mutableState3;
        this.sessionState = mutableState4;
        this.phaseState = mutableState5;
    }

    public LobbyStateTask(S.b0_2 mutableCell, S.b0_2 mutableCell2, S.X_2 mutableState, S.X_2 mutableState2, S.X_2 mutableState3, S.X_2 mutableState4, S.X_2 mutableState5, int i) {
        this.kind = i;
        this.firstCount = mutableCell;
        this.secondCount = mutableCell2;
        this.mainState = mutableState;
        this.textState = mutableState2;
        this.statusState = mutableState3;
        this.sessionState = mutableState4;
        this.phaseState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DraftScreens.setStepCount(this.firstCount, 0);
                DraftScreens.setStepOffset(this.secondCount, 0);
                DraftScreens.setBoolValue(this.mainState, false);
                // textState is read when invoke runs, passed through A6.g.r1, and combined with
                // the JOIN| prefix by m.d0_2.m.
                String message = m.d0_2.m("JOIN|", A6.g.r1((String) this.textState.getValue()).toString());
                DraftScreens.resetWithMessage(this.statusState, this.sessionState, this.phaseState, message);
                return f6.F_2.a;
            }
            case 1: {
                g6.w_2 emptySet = g6.w_2.r;
                this.mainState.setValue(emptySet);
                // Kind 1 calls i directly on the cells with 3 and 0, while kind 0 and the default
                // branch go through helper setters.
                this.firstCount.i(3);
                this.secondCount.i(0);
                this.textState.setValue("");
                Boolean off = Boolean.FALSE;
                this.statusState.setValue(off);
                this.sessionState.setValue(off);
                this.phaseState.setValue("playing");
                return f6.F_2.a;
            }
            default: {
                OnlineMatchKt.setScoreValue(this.firstCount, 0);
                OnlineMatchKt.setTimerValue(this.secondCount, 0);
                Boolean off = Boolean.FALSE;
                this.mainState.setValue(off);
                this.textState.setValue(Boolean.TRUE);
                this.statusState.setValue("");
                // The session is stored in sessionState before connect runs; here the JOIN| text
                // comes from phaseState, not from textState as in kind 0.
                LobbySession session = new LobbySession();
                this.sessionState.setValue(session);
                session.connect("JOIN|" + A6.g.r1((String) this.phaseState.getValue()).toString());
                return f6.F_2.a;
            }
        }
    }
}
