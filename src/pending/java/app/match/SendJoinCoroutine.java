/*
 * Coroutine body that, given a join code, builds a JOIN message and hands it with three states to
 * DraftScreens.resetWithMessage. With a null code it does nothing, and it finishes in one pass
 * without suspending.
 */
package app.match;

import app.draft.DraftScreens;

public final class SendJoinCoroutine extends ContinuationI implements TwoArgAction {
    private final String joinCode;
    private final MutableState stateOne;
    private final MutableState stateTwo;
    private final MutableState stateThree;

    public SendJoinCoroutine(String joinCode, MutableState stateOne, MutableState stateTwo, MutableState stateThree, Continuation continuation) {
        super(2, continuation);
        this.joinCode = joinCode;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Continuation create(Object o1, Continuation continuation) {
        // A new instance is made per start, copying the code and the three states, and the scope
        // argument is dropped.
        return new SendJoinCoroutine(joinCode, stateOne, stateTwo, stateThree, continuation);
    }

    public final Object invoke(Object o1, Object o2) {
        return ((SendJoinCoroutine) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        ResultFrame.throwOnFailure($result);
        String activeChar = this.joinCode;
        if (activeChar != null) {
            // The message is the prefix JOIN| followed by the raw code, so code ABC gives
            // JOIN|ABC.
            String message = "JOIN|" + activeChar;
            DraftScreens.resetWithMessage(this.stateOne, this.stateTwo, this.stateThree, message);
        }
        return Unit.a;
    }
}
