package app.catalogue;

/**
 * Stores under teamNameKey the result of A6.g.r1(value), not value itself. create copies value
 * into each new instance.
 */
public final class WriteStringAction extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final String value;

    public WriteStringAction(String str, j6.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        WriteStringAction action = new WriteStringAction(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Runs the body at once and returns f6.F_2.a, whatever invokeSuspend returns.
        WriteStringAction action = (WriteStringAction) this.create((D1.b_2) preferences, (j6.d_2) continuation);
        f6.F_2 unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        D1.b_2 preferences = (D1.b_2) this.scope;
        D1.d_2 key = AdsAndReview.teamNameKey;
        String trimmed = A6.g.r1(value).toString();
        preferences.b(key, trimmed);
        return f6.F_2.a;
    }
}
