/*
 * Suspend-lambda class that, on each run, passes "home" and NavGraphLambda(12) to the navigator's
 * k and completes with F_2.a without suspending. create copies the captured navigator into a new
 * instance for the supplied continuation, and invoke runs create and then invokeSuspend.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import f6.F_2;

import kotlin.coroutines.Continuation;

import l6.i_2;

import s6.e_2;

/** Coroutine body that navigates to the home route. */
public final class NavigateHomeAfterDelayC extends i_2 implements e_2 {
    public final R1.B_2 $navigator;

    public NavigateHomeAfterDelayC(R1.B_2 appNavigator, Continuation continuation) {
        super(2, continuation);
        this.$navigator = appNavigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateHomeAfterDelayC(this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateHomeAfterDelayC) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendedMarker = k6.a_2.COROUTINE_SUSPENDED;
        // The result argument is handed to r4.a_2.C before the navigation call.
        r4.a_2.C(obj);
        this.$navigator.k("home", new NavGraphLambda(12));
        return F_2.a;
    }
}
