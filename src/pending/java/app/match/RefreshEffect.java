/*
 * Coroutine body that calls run on the stored RefreshAction once and then finishes. create builds
 * a fresh copy bound to a new continuation. invoke creates that copy and runs it straight away
 * with Unit as the resume value.
 */
package app.match;

import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.kotlin.coroutines.Continuation;
import app.kotlin.coroutines.ContinuationI;
import app.kotlin.coroutines.CoroutineSuspendedMarker;
import app.kotlinx.CoroutineScope;
import app.ui.foundation.RefreshAction;
import app.ui2.EnumEntries;

public final class RefreshEffect extends ContinuationI implements TwoArgAction {
    public final RefreshAction viewModel;

    public RefreshEffect(RefreshAction refreshAction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = refreshAction;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        Continuation refreshEffect = new RefreshEffect(this.viewModel, continuation);
        return refreshEffect;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RefreshEffect)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSuspendedMarker coroutineSuspendedMarker = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        // throwOnFailure checks the resume value before run is called, so run executes only after
        // that check passes.
        EnumEntries.throwOnFailure(object);
        this.viewModel.run();
        return Unit.INSTANCE;
    }
}
