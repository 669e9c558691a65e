/*
 * Runs as a coroutine body that, when a join code is present, switches the screen state to a
 * one-versus-one join and opens a new BingoClient connection with a JOIN message. It never
 * suspends: invokeSuspend does all its work in one pass and returns Unit.a.
 */
package app.match;

import app.net.BingoClient;
import app.game2.GameUiHelpers;

public final class JoinMatchCoroutine extends ContinuationI implements TwoArgAction {
    private final String joinCode;
    private final MutableState modeState;
    private final MutableState opponentState;
    private final MutableState statusState;
    private final MutableState sessionState;

    public JoinMatchCoroutine(String joinCode, MutableState modeState, MutableState opponentState, MutableState statusState, MutableState sessionState, Continuation continuation) {
        super(2, continuation);
        this.joinCode = joinCode;
        this.modeState = modeState;
        this.opponentState = opponentState;
        this.statusState = statusState;
        this.sessionState = sessionState;
    }

    @Override
    public final Continuation create(Object o1, Continuation continuation) {
        // Each start gets a fresh instance carrying the same captured code and states, and the
        // scope argument is not kept.
        return new JoinMatchCoroutine(joinCode, modeState, opponentState, statusState, sessionState, continuation);
    }

    public final Object invoke(Object o1, Object o2) {
        return ((JoinMatchCoroutine) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultFrame.throwOnFailure($result);
        String activeChar = this.joinCode;
        // A null code leaves every state untouched.
        if (activeChar != null) {
            this.modeState.setValue("1v1");
            GameUiHelpers.writeBooleanState(this.opponentState, false);
            GameUiHelpers.writeFlagState(this.statusState, true);
            BingoClient session = new BingoClient();
            // The client is stored before reconnect, so sessionState already holds it when
            // reconnect is called.
            this.sessionState.setValue(session);
            session.reconnect("JOIN|" + activeChar);
        }
        return Unit.a;
    }
}
