/*
 * A coroutine body that marks the local draft as finished and moves a shared status to
 * "waiting_opponent". When DraftScreens.readIsCpu returns false for the ready state, it first
 * serializes a copy of the captured DraftState with the captured gson object. It then sends
 * "DRAFT_DONE|" followed by that JSON through the CoopClient currently held in $clientFlow. invoke
 * builds a fresh instance through create and runs it, so each launch gets its own continuation.
 */
package app.match;

import S.MutableState;
import app.draft.DraftScreens;
import app.game3.DraftState;
import app.net.CoopClient;
import app.ui2.EnumEntries;
import com.google.gson.a_2;
import f6.Unit;
import j6.Continuation;
import l6.ContinuationI;
import s6.TwoArgAction;

public final class DraftSubmitContinuation extends ContinuationI implements TwoArgAction {
    public final a_2 $gson;
    public final DraftState $sessionData;
    public final MutableState $readyFlow;
    public final MutableState $statusFlow;
    public final MutableState $clientFlow;

    public DraftSubmitContinuation(DraftState draftState, a_2 gson, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$sessionData = draftState;
        this.$gson = gson;
        this.$readyFlow = mutableState;
        this.$statusFlow = mutableState2;
        this.$clientFlow = mutableState3;
    }

    @Override // l6.ContinuationI
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$statusFlow;
        MutableState mutableState2 = this.$clientFlow;
        return new DraftSubmitContinuation(this.$sessionData, this.$gson, this.$readyFlow, mutableState, mutableState2, continuation);
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        return ((DraftSubmitContinuation) create((C6.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // l6.ContinuationI
    public final Object invokeSuspend(Object obj) {
        EnumEntries.C(obj);
        // When readIsCpu returns true, nothing is sent and only the status changes.
        boolean isCpu = DraftScreens.readIsCpu(this.$readyFlow);
        MutableState mutableState = this.$statusFlow;
        if (isCpu) {
            mutableState.setValue("waiting_opponent");
        } else {
            try {
                String json = this.$gson.f(DraftState.copy(this.$sessionData, null, null, null, null, 0, null, null, null, null, null, null, 0, null, 65023));
                CoopClient coopClient = (CoopClient) this.$clientFlow.getValue();
                // A null client skips the send, but the status is still set below.
                if (coopClient != null) {
                    coopClient.send("DRAFT_DONE|" + json);
                }
            } catch (Exception unused) {
            }
            // This runs after the try, so the status reaches "waiting_opponent" whether the send
            // happened, had no client, or threw an exception that was swallowed.
            mutableState.setValue("waiting_opponent");
        }
        return Unit.a;
    }
}
