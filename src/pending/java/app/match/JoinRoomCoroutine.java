package app.match;

import app.net.LobbySession;

import java.util.List;

/**
 * Switches the screen to a 1v1 join of roomId and sends the join request on a new lobby session.
 */
public final class JoinRoomCoroutine extends l6.i_2 implements s6.e_2 {
    public final String roomId;
    public final S.X_2 modeState;
    public final S.X_2 busyState;
    public final S.X_2 flagState;
    public final S.X_2 inputState;
    public final S.X_2 connectionState;

    public JoinRoomCoroutine(String roomId, S.X_2 modeState, S.X_2 busyState, S.X_2 flagState, S.X_2 inputState, S.X_2 connectionState, j6.d_2 continuation) {
        super(2, continuation);
        this.roomId = roomId;
        this.modeState = modeState;
        this.busyState = busyState;
        this.flagState = flagState;
        this.inputState = inputState;
        this.connectionState = connectionState;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        return new JoinRoomCoroutine(this.roomId, this.modeState, this.busyState, this.flagState, this.inputState, this.connectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh copy and always returns unit. The suspended
        // marker is never returned.
        JoinRoomCoroutine coroutine = (JoinRoomCoroutine) create((C6.x_2) obj, (j6.d_2) obj2);
        f6.F_2 unit = f6.F_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        String str = this.roomId;
        // A null roomId leaves every state untouched and sends nothing.
        if (str != null) {
            List items = OnlineMatchKt.items;
            this.modeState.setValue("1v1");
            this.busyState.setValue(Boolean.FALSE);
            OnlineMatchKt.setFlag(this.flagState, true);
            this.inputState.setValue("");
            LobbySession lobbySession = new LobbySession();
            // The session is published to connectionState before the first send. The screen
            // therefore holds it even if sending fails.
            this.connectionState.setValue(lobbySession);
            // The message is "JOIN|" followed by the raw room id. For example, "abc" becomes
            // "JOIN|abc".
            lobbySession.send("JOIN|".concat(str));
        }
        return f6.F_2.a;
    }
}
