package app.catalogue;

/**
 * Writes value under timerSecondsKey as given. It is not checked against timerOptions, so any int
 * is stored.
 */
public final class WriteIntAction extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final int value;

    public WriteIntAction(int i, j6.d_2 continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        WriteIntAction action = new WriteIntAction(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Runs the body at once and returns f6.F_2.a, whatever invokeSuspend returns.
        WriteIntAction action = (WriteIntAction) this.create((D1.b_2) preferences, (j6.d_2) continuation);
        f6.F_2 unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        D1.b_2 preferences = (D1.b_2) this.scope;
        D1.d_2 key = QuizTimerSettings.timerSecondsKey;
        preferences.b(key, new Integer(value));
        return f6.F_2.a;
    }
}
