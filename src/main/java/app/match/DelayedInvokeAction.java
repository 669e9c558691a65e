/*
 * Wraps a one-argument callback as a parameterless action that calls it with an argument fixed by
 * mode: null for mode 0, 1 for mode 1 and 3 for mode 2.
 */
package app.match;

public final class DelayedInvokeAction implements s6.a_2 {
    public final int mode;
    public final s6.c_2 callback;

    public DelayedInvokeAction(s6.c_2 function1Action, int i) {
        this.mode = i;
        this.callback = function1Action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(null);
                return f6.F_2.a;
            case 1:
                this.callback.invoke(1);
                return f6.F_2.a;
            case 2:
                this.callback.invoke(3);
                return f6.F_2.a;
            // Mode 3 and any other value outside 0 to 2, negatives included, pass 5.
            default:
                this.callback.invoke(5);
                return f6.F_2.a;
        }
    }
}
