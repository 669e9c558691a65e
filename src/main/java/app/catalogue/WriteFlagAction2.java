/*
 * Two-argument suspend lambda that stores its fixed boolean under
 * DailyReminderScheduler.reminderEnabledKey in the MutablePreferences it receives. create copies
 * the value into a fresh instance whose scope holds the preferences. invoke runs that copy's body
 * at once and returns f6.F_2.a, and nothing suspends.
 */
package app.catalogue;

public final class WriteFlagAction2 extends l6.i_2 implements s6.e_2 {
    public Object scope;
    public final boolean value;

    public WriteFlagAction2(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteFlagAction2 action = new WriteFlagAction2(this.value, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        WriteFlagAction2 action = (WriteFlagAction2) this.create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation);
        Object unit = f6.F_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        r4.a_2.C(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        // Overwrites any previous value without reading it.
        preferences.set(DailyReminderScheduler.reminderEnabledKey, value);
        return f6.F_2.a;
    }
}
