/*
 * A coroutine body that compares the expected string with the current answer and calls
 * FormatHelpers.advanceBy with 1 on the attempts cell when they differ.
 */
package app.match;

import S.MutableCell;
import S.MutableState;
import f6.Unit;
import j6.Continuation;
import l6.ContinuationI;
import s6.TwoArgAction;
import app.ui2.EnumEntries;
import util.format.FormatHelpers;

public final class SelectionCheckContinuation extends ContinuationI implements TwoArgAction {
    public final MutableState $answerFlow;
    public final MutableCell $attemptsState;
    public final String $expected;

    public SelectionCheckContinuation(String str, MutableState mutableState, MutableCell mutableCell, Continuation continuation) {
        super(2, continuation);
        this.$expected = str;
        this.$answerFlow = mutableState;
        this.$attemptsState = mutableCell;
    }

    @Override // l6.ContinuationI
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the expected string and both holders into a new instance. The scope
        // argument is not kept.
        return new SelectionCheckContinuation(this.$expected, this.$answerFlow, this.$attemptsState, continuation);
    }

    @Override // s6.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionCheckContinuation) create((C6.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // l6.ContinuationI
    public final Object invokeSuspend(Object obj) {
        EnumEntries.C(obj);
        String str = this.$expected;
        // A null expected string skips the check. A null answer with a non-null expected string
        // counts as a mismatch, because equals(null) returns false. For example, "A" against "B"
        // advances the cell once, while "A" against "A" does not.
        if (str != null && !str.equals((String) this.$answerFlow.getValue())) {
            FormatHelpers.advanceBy(this.$attemptsState, 1);
        }
        return Unit.a;
    }
}
