package app.match;

import android.content.Context;

/**
 * Mode 0 passes the int value to the callback and clears the flag state;
 * otherwise a task built from the context and the int value is launched on the scope.
 */
public final class DeferredAction implements s6.Function0 {

    public final int mode;
    public final Object action;
    public final Object context;
    public final int delay;

    @Override
    public final Object invoke() {
        // Only the two constructors set mode, so each branch's casts match the types that
        // constructor stored. In mode 0, context is a MutableState and delay is the int value
        // passed to the callback.
        switch (mode) {
            case 0: {
                s6.Function1 action = (s6.Function1) this.action;
                // The callback runs before the flag is cleared. If it throws, the flag stays as it
                // was.
                action.invoke(this.delay);
                S.MutableState ctx = (S.MutableState) this.context;
                ctx.setValue(false);
                return f6.Unit.INSTANCE;
            }
            default: {
                C6.CoroutineScope scope = (C6.CoroutineScope) this.action;
                ContextTask task = new ContextTask((Context) this.context, this.delay, null);
                C6.z_2.r(scope, null, task, 3);
                return f6.Unit.INSTANCE;
            }
        }
    }

    public DeferredAction(s6.Function1 action, int delay, S.MutableState context) {
        this.mode = 0;
        this.action = action;
        this.delay = delay;
        this.context = context;
    }

    /**
     * This constructor always gives mode 1, the launch branch.
     */
    public DeferredAction(C6.CoroutineScope action, Context context, int delay) {
        this.mode = 1;
        this.action = action;
        this.context = context;
        this.delay = delay;
    }
}
