/*
 * Shaped as a two-argument suspend lambda over MutablePreferences. create makes a fresh instance
 * whose scope holds the preferences. invoke builds that copy and runs its body at once, returning
 * f6.F_2.a. The body reads and rewrites a single key and never suspends.
 */
package app.catalogue;

/**
 * Flips the boolean under soundEnabledKey. An absent value counts as true (sound is on until turned
 * off, as AdsAndReview reads it), so the first toggle stores false.
 */
public final class ToggleSettingAction extends l6.i_2 implements s6.e_2 {
    public Object scope;

    /**
     * The arity is passed to the superclass. create always uses 2.
     */
    public ToggleSettingAction(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ToggleSettingAction action = new ToggleSettingAction(2, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // This instance is never run itself. Each call works on a new copy whose scope is the
        // preferences passed in.
        ToggleSettingAction action = (ToggleSettingAction) this.create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        Object unit = f6.F_2.a;
        // The body never suspends, so its return value is ignored and unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        androidx.datastore.preferences.core.Preferences.Key key = AdsAndReview.soundEnabledKey;
        boolean defaultValue = true;
        // get returns null when the key has never been written, and the next line handles that
        // case.
        Boolean current = (Boolean) preferences.get(key);
        boolean enabled = current != null ? current.booleanValue() : defaultValue;
        preferences.set(key, !enabled);
        return f6.F_2.a;
    }
}
