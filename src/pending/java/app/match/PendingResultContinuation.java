/*
 * A coroutine body that calls FormatHelpers.advanceBy with 1 on the feedback cell when the pending
 * state currently holds a non-null Squad, and does nothing otherwise.
 */
package app.match;

import S.MutableCell;
import S.MutableState;
import app.game3.Squad;
import app.ui2.EnumEntries;
import f6.Unit;
import j6.Continuation;
import l6.ContinuationI;
import s6.TwoArgAction;
import util.format.FormatHelpers;

public final class PendingResultContinuation extends ContinuationI implements TwoArgAction {
    public final MutableCell $feedbackState;
    public final MutableState $pendingFlow;

    public PendingResultContinuation(MutableState mutableState, MutableCell mutableCell, Continuation continuation) {
        super(2, continuation);
        this.$pendingFlow = mutableState;
        this.$feedbackState = mutableCell;
    }

    @Override // l6.ContinuationI
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured holders into a fresh instance. The scope argument is not
        // kept.
        return new PendingResultContinuation(this.$pendingFlow, this.$feedbackState, continuation);
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a new instance from create each time, rather than this one.
        return ((PendingResultContinuation) create((C6.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // l6.ContinuationI
    public final Object invokeSuspend(Object obj) {
        EnumEntries.C(obj);
        // The cast makes a non-Squad value fail with ClassCastException. A null value skips the
        // update, leaving the feedback cell untouched.
        if (((Squad) this.$pendingFlow.getValue()) != null) {
            FormatHelpers.advanceBy(this.$feedbackState, 1);
        }
        return Unit.a;
    }
}
