/*
 * Coroutine body that calls the callback's a method with 0 when the counter state holds a number
 * above zero, and otherwise does nothing. It has no suspension point, so invoke runs it to
 * completion in one call.
 */
package app.match;

public final class CounterResetCoroutine extends l6.i_2 implements s6.e_2 {
    public final t0.a_2 callback;
    public final S.X_2 counter;

    public CounterResetCoroutine(t0.a_2 callback, S.X_2 counter, j6.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.counter = counter;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        return new CounterResetCoroutine(this.callback, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CounterResetCoroutine coroutine = (CounterResetCoroutine) create((C6.x_2) obj, (j6.d_2) obj2);
        f6.F_2 unit = f6.F_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        // The counter value must be a Number. For example, 3 triggers a(0), while 0 or -2 skip the
        // call. The callback must be a t0.b_2, or the cast throws.
        if (((Number) this.counter.getValue()).intValue() > 0) {
            ((t0.b_2) this.callback).a(0);
        }
        return f6.F_2.a;
    }
}
