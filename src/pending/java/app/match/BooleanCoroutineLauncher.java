/*
 * Turns a Boolean argument into background work. invoke unboxes the argument and passes a new
 * coroutine object, carrying the context and the flag, to C6.z_2.r on the stored scope. Mode 0
 * uses PrefsLoadCoroutine and any other mode uses ApplyFlagCoroutine.
 */
package app.match;

import android.content.Context;

public final class BooleanCoroutineLauncher implements s6.c_2 {
    public final int mode;
    public final C6.x_2 scope;
    public final Context context;

    public BooleanCoroutineLauncher(C6.x_2 coroutineScope, Context context, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.mode;
        // A null argument throws here, before anything is handed off.
        boolean enabled = ((Boolean) value).booleanValue();
        switch (i) {
            case 0:
                C6.z_2.r(this.scope, null, new PrefsLoadCoroutine(this.context, enabled, null), 3);
                return f6.F_2.a;
            default:
                C6.z_2.r(this.scope, null, new ApplyFlagCoroutine(this.context, enabled, null), 3);
                return f6.F_2.a;
        }
    }
}
