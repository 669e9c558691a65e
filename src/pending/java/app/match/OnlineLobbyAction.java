/*
 * Runs one of five lobby actions chosen by mode when invoked without arguments, acting on four
 * state holders and two flag holders. Mode 0 sends a JOIN message through a new BingoClient. Modes
 * 1 and 2 pass "MATCHMAKE" or "CREATE" to DraftScreens.resetWithMessage. Modes 3 and 4 close and
 * clear a session, and any other mode opens a LobbySession and sends CREATE. What a holder
 * contains depends on mode: debugState receives the client in mode 0, and joinCodeState receives
 * the session in the default branch.
 */
package app.match;

import app.draft.DraftScreens;
import app.game2.GameUiHelpers;
import app.net.BingoClient;
import app.net.LobbySession;

public final class OnlineLobbyAction implements s6.a_2 {
    public final int mode;
    public final S.X_2 statusState;
    public final S.X_2 errorState;
    public final S.X_2 debugState;
    public final S.X_2 joinCodeState;
    public final S.b0_2 searchingFlag;
    public final S.b0_2 creatingFlag;

    public OnlineLobbyAction(S.X_2 statusState, S.X_2 errorState, S.X_2 debugState, S.X_2 joinCodeState, S.b0_2 searchingFlag, S.b0_2 creatingFlag, int mode) {
        this.mode = mode;
        this.statusState = statusState;
        this.errorState = errorState;
        this.debugState = debugState;
        this.joinCodeState = joinCodeState;
        this.searchingFlag = searchingFlag;
        this.creatingFlag = creatingFlag;
    }

    /**
     * Fixes mode at 0, the join action.
     */
    public OnlineLobbyAction(S.X_2 statusState, S.X_2 errorState, S.b0_2 searchingFlag, S.b0_2 creatingFlag, S.X_2 debugState, S.X_2 joinCodeState) {
        this.mode = 0;
        this.statusState = statusState;
        this.errorState = errorState;
        this.searchingFlag = searchingFlag;
        this.creatingFlag = creatingFlag;
        this.debugState = debugState;
        this.joinCodeState = joinCodeState;
    }

    /**
     * Takes the flag holders first; values are stored by name, so only the call-site order differs
     * from the first constructor.
     */
    public OnlineLobbyAction(S.b0_2 searchingFlag, S.b0_2 creatingFlag, S.X_2 statusState, S.X_2 errorState, S.X_2 debugState, S.X_2 joinCodeState, int mode) {
        this.mode = mode;
        this.searchingFlag = searchingFlag;
        this.creatingFlag = creatingFlag;
        this.statusState = statusState;
        this.errorState = errorState;
        this.debugState = debugState;
        this.joinCodeState = joinCodeState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Busy and both flags are cleared before connecting. The new client is stored in
                // debugState before the join message is sent.
                GameUiHelpers.setBusy(this.statusState, false);
                this.errorState.setValue(Boolean.TRUE);
                GameUiHelpers.setSearchingFlag(this.searchingFlag, 0);
                GameUiHelpers.setCreatingFlag(this.creatingFlag, 0);
                BingoClient client = new BingoClient();
                this.debugState.setValue(client);
                // The message is "JOIN|" followed by the join code passed through A6.g.r1.
                // joinCodeState must hold a String here, or the cast throws.
                client.send("JOIN|" + A6.g.r1((String) this.joinCodeState.getValue()).toString());
                return f6.F_2.a;
            }
            case 1:
                // Modes 1 and 2 differ only in the message passed to resetWithMessage.
                DraftScreens.setSearchingFlag(this.searchingFlag, 0);
                DraftScreens.setCreatingFlag(this.creatingFlag, 0);
                DraftScreens.setBusy(this.statusState, false);
                DraftScreens.resetWithMessage(this.errorState, this.debugState, this.joinCodeState, "MATCHMAKE");
                return f6.F_2.a;
            case 2:
                DraftScreens.setSearchingFlag(this.searchingFlag, 0);
                DraftScreens.setCreatingFlag(this.creatingFlag, 0);
                DraftScreens.setBusy(this.statusState, false);
                DraftScreens.resetWithMessage(this.errorState, this.debugState, this.joinCodeState, "CREATE");
                return f6.F_2.a;
            case 3:
            case 4: {
                // close any open session and clear the lobby state
                LobbySession session = (LobbySession) this.statusState.getValue();
                if (session != null) {
                    session.close();
                }
                this.statusState.setValue(null);
                this.errorState.setValue(null);
                // After teardown, debugState and joinCodeState hold Boolean.FALSE rather than
                // null, while statusState and errorState hold null.
                this.debugState.setValue(Boolean.FALSE);
                this.joinCodeState.setValue(Boolean.FALSE);
                LobbyScreens.setSearchingFlag(this.searchingFlag, 0);
                LobbyScreens.setCreatingFlag(this.creatingFlag, 0);
                return f6.F_2.a;
            }
            default: {
                LobbyScreens.setSearchingFlag(this.searchingFlag, 0);
                LobbyScreens.setCreatingFlag(this.creatingFlag, 0);
                // Reached for any mode other than 0–4. The session is stored in joinCodeState
                // before CREATE is sent.
                this.statusState.setValue(Boolean.TRUE);
                this.errorState.setValue(Boolean.TRUE);
                this.debugState.setValue("");
                LobbySession session = new LobbySession();
                this.joinCodeState.setValue(session);
                session.send("CREATE");
                return f6.F_2.a;
            }
        }
    }
}
