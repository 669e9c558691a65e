/*
 * Two-argument suspend lambda that stores its fixed int under QuizTimerSettings.timerSecondsKey in
 * the MutablePreferences it receives. create copies the value into a fresh instance whose scope
 * holds the preferences. invoke runs that copy's body at once and returns f6.F_2.a, and nothing
 * suspends.
 */
package app.catalogue;

public final class WriteIntAction extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final int value;

    public WriteIntAction(int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteIntAction action = new WriteIntAction(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        WriteIntAction action = (WriteIntAction) this.create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        Object unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        androidx.datastore.preferences.core.Preferences.Key key = QuizTimerSettings.timerSecondsKey;
        // The int is boxed and stored as given. It is not matched against
        // QuizTimerSettings.timerOptions here.
        preferences.set(key, new Integer(value));
        return f6.F_2.a;
    }
}
