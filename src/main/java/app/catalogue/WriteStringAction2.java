/*
 * Two-argument suspend lambda that stores its fixed string under LanguageManager.languageKey in
 * the MutablePreferences it receives. create copies the value into a fresh instance whose scope
 * holds the preferences. invoke runs that copy's body at once and returns f6.F_2.a, and nothing
 * suspends.
 */
package app.catalogue;

public final class WriteStringAction2 extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final String value;

    public WriteStringAction2(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteStringAction2 action = new WriteStringAction2(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        WriteStringAction2 action = (WriteStringAction2) this.create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        Object unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        // The string is stored as given, replacing any earlier value.
        preferences.set(LanguageManager.languageKey, value);
        return f6.F_2.a;
    }
}
