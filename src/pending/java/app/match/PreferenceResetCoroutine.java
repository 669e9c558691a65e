/*
 * Runs GameStats.loadStats with a captured Context. invoke builds a fresh instance through create
 * and immediately runs its invokeSuspend, which always returns f6.F_2.a.
 */
package app.match;

import android.content.Context;

public final class PreferenceResetCoroutine extends l6.i_2 implements s6.e_2 {
    public final Context context;

    public PreferenceResetCoroutine(Context context, j6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        // Keeps the same context but binds the new continuation, so each invoke works on a new
        // object.
        return new PreferenceResetCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceResetCoroutine) create((C6.x_2) obj, (j6.d_2) obj2)).invokeSuspend(f6.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 coroutineSuspendedMarker = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        GameStats.loadStats(this.context);
        return f6.F_2.a;
    }
}
