package app.catalogue;

/**
 * Writes value under dynamicColorKey without reading the old value. create carries value into each
 * new instance.
 */
public final class WriteFlagAction3 extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final boolean value;

    public WriteFlagAction3(boolean z, j6.d_2 continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        WriteFlagAction3 action = new WriteFlagAction3(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Runs the body at once and returns f6.F_2.a, regardless of what invokeSuspend returns.
        WriteFlagAction3 action = (WriteFlagAction3) this.create((D1.b_2) preferences, (j6.d_2) continuation);
        f6.F_2 unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        D1.b_2 preferences = (D1.b_2) this.scope;
        preferences.b(AdsAndReview.dynamicColorKey, value);
        return f6.F_2.a;
    }
}
