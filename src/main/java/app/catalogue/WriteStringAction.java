/*
 * Two-argument suspend lambda that stores its fixed string under AdsAndReview.teamNameKey in the
 * MutablePreferences it receives. create copies the value into a fresh instance whose scope holds
 * the preferences. invoke runs that copy's body at once and returns f6.F_2.a, and nothing
 * suspends.
 */
package app.catalogue;

public final class WriteStringAction extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final String value;

    public WriteStringAction(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteStringAction action = new WriteStringAction(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        WriteStringAction action = (WriteStringAction) this.create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        Object unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        androidx.datastore.preferences.core.Preferences.Key key = AdsAndReview.teamNameKey;
        // The stored text is the value after A6.g.r1 and toString, not the raw string held in the
        // field.
        String trimmed = A6.g.r1(value).toString();
        preferences.set(key, trimmed);
        return f6.F_2.a;
    }
}
