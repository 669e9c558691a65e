/*
 * Adapts a stored parameterless action to a one-argument call. invoke casts its argument to
 * Boolean, ignores its value, runs the action and returns f6.F_2.a, and it does the same in both
 * mode branches.
 */
package app.match;

public final class BooleanAction implements s6.c_2 {
    public final int mode;
    public final s6.a_2 action;

    public BooleanAction(s6.a_2 function0Action, int i) {
        this.mode = i;
        this.action = function0Action;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.mode;
        Boolean bool = (Boolean) value;
        // Unboxing throws NullPointerException on a null argument, so callers must pass a non-null
        // Boolean.
        bool.booleanValue();
        switch (i) {
            case 0:
                this.action.invoke();
                return f6.F_2.a;
            default:
                this.action.invoke();
                return f6.F_2.a;
        }
    }
}
