/*
 * Coroutine body that sets one MutableState to true; it has no suspension point, so invoke
 * finishes it before returning.
 */
package app.match;

import C6.CoroutineScope;
import S.MutableState;
import app.ui2.ResultChecks;
import f6.Unit;
import j6.Continuation;
import k6.CoroutineSingletons;
import l6.SuspendLambda;
import s6.Function2;

public final class SetTrueCoroutine extends SuspendLambda implements Function2 {

    public final MutableState flag;

    public SetTrueCoroutine(MutableState flag, Continuation completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instance per launch, sharing the same state but bound to the given completion.
        return (Continuation) (new SetTrueCoroutine(this.flag, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetTrueCoroutine coroutine = (SetTrueCoroutine)
                this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Unit is returned whatever invokeSuspend gives back, and each further run writes true
        // again.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previous) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // previous goes to ResultChecks.throwOnFailure before the write, so the state is set only
        // once that call returns normally.
        ResultChecks.throwOnFailure(previous);
        this.flag.setValue(true);
        return Unit.INSTANCE;
    }
}
