/*
 * Coroutine body that runs only when roomId is non-null. It switches modeState to "1v1", clears
 * busyState and inputState, and sets flagState through OnlineMatchKt.setFlag. It then opens a new
 * LobbySession, stores it in connectionState and sends a JOIN message for the room. The five
 * MutableState cells are supplied by the caller and shared with it, so every write is visible to
 * whoever reads those cells.
 */
package app.match;

import app.net.LobbySession;

import java.util.List;

public final class JoinRoomCoroutine extends l6.i_2 implements s6.e_2 {
    public final String roomId;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState connectionState;

    public JoinRoomCoroutine(String roomId, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState connectionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.roomId = roomId;
        this.modeState = modeState;
        this.busyState = busyState;
        this.flagState = flagState;
        this.inputState = inputState;
        this.connectionState = connectionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies every captured value into a fresh instance per launch. Separate runs share
        // only the same MutableState cells, not any instance fields.
        return new JoinRoomCoroutine(this.roomId, this.modeState, this.busyState, this.flagState, this.inputState, this.connectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance and runs its body directly with the unit value. The body
        // contains no suspension point, so it finishes inside this one call and returns unit.
        JoinRoomCoroutine coroutine = (JoinRoomCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = f6.F_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        String str = this.roomId;
        // With a null roomId no state changes and no session is created; the body just returns
        // unit.
        if (str != null) {
            List items = OnlineMatchKt.items;
            this.modeState.setValue("1v1");
            this.busyState.setValue(Boolean.FALSE);
            OnlineMatchKt.setFlag(this.flagState, true);
            this.inputState.setValue("");
            // The session is placed in connectionState before send is called, so the state already
            // holds it even if send then throws.
            LobbySession lobbySession = new LobbySession();
            this.connectionState.setValue(lobbySession);
            // The message is the room id appended after a fixed prefix and separator. For example,
            // roomId "ABC" sends "JOIN|ABC".
            lobbySession.send("JOIN|".concat(str));
        }
        return f6.F_2.a;
    }
}
