package app.screens;

import C6.x_2;

import f6.F_2;

import j6.d_2;

import l6.i_2;

import s6.e_2;

/** Coroutine body that navigates to the home route. */
public final class NavigateHomeAfterDelayD extends i_2 implements e_2 {
    public final R1.B_2 $navigator;

    public NavigateHomeAfterDelayD(R1.B_2 appNavigator, d_2 continuation) {
        super(2, continuation);
        this.$navigator = appNavigator;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new NavigateHomeAfterDelayD(this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateHomeAfterDelayD) create((x_2) obj, (d_2) obj2)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it finishes on the first resume: r4.a_2.C gets the
        // resume value, then "home" opens with RouteOptionsLambda variant 16.
        k6.a_2 coroutineSuspendedMarker = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        this.$navigator.k("home", new RouteOptionsLambda(16));
        return F_2.a;
    }
}
