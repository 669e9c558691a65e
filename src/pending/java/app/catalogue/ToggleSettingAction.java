package app.catalogue;

/**
 * Flips the boolean under soundEnabledKey. An absent value counts as false, so the first toggle
 * stores true.
 */
public final class ToggleSettingAction extends l6.i_2 implements s6.e_2 {
    public Object scope;

    public ToggleSettingAction(int arity, j6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final j6.d_2 create(Object obj, j6.d_2 continuation) {
        // Always built with arity 2, whatever arity this instance was given.
        ToggleSettingAction action = new ToggleSettingAction(2, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ToggleSettingAction action = (ToggleSettingAction) this.create((D1.b_2) preferences, (j6.d_2) continuation);
        f6.F_2 unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k6.a_2 suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        D1.b_2 preferences = (D1.b_2) this.scope;
        D1.d_2 key = AdsAndReview.soundEnabledKey;
        boolean defaultValue = false;
        Boolean current = (Boolean) preferences.a(key);
        boolean enabled = current != null ? current.booleanValue() : defaultValue;
        preferences.b(key, !enabled);
        return f6.F_2.a;
    }
}
