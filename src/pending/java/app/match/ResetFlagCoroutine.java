/*
 * Coroutine body that reads a DraftUiState from one MutableState and, when its currentSquad is
 * non-null, writes false into a second MutableState. It has no suspension point, so invoke runs it
 * to completion before returning.
 */
package app.match;

import C6.CoroutineScope;
import S.MutableState;
import app.squad.DraftUiState;
import app.ui2.ResultChecks;
import f6.Unit;
import j6.Continuation;
import k6.CoroutineSingletons;
import l6.SuspendLambda;
import s6.Function2;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2 {

    public final MutableState flag;
    public final MutableState result;

    public ResetFlagCoroutine(MutableState flag, MutableState result, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance that shares the same two states but is bound to the
        // given completion.
        return (Continuation) (new ResetFlagCoroutine(this.flag, this.result, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine)
                this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previous) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(previous);
        // flag must hold a DraftUiState or the cast throws; when currentSquad is null, result
        // keeps whatever value it already had.
        if (((DraftUiState) this.flag.getValue()).currentSquad != null) {
            this.result.setValue(false);
        }

        return Unit.INSTANCE;
    }
}
