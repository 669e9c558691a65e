/*
 * Wraps an action so that running it first sets a flag to false and then invokes the action. The
 * flag therefore already reads false while the action runs.
 */
package app.match;

import app.util.AppHelpers;

public final class ResetThenInvoke implements s6.a_2 {
    public final int id;
    public final S.X_2 flag;
    public final s6.a_2 action;

    public ResetThenInvoke(s6.a_2 action, S.X_2 flag, int id) {
        this.id = id;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    this.flag.setValue(false);
                    action.invoke();
                    return f6.F_2.a;
                }
            case 1:
                {
                    // Id 1 clears the flag through AppHelpers.setToggleState instead of setValue.
                    // Id 0 and any other value set it directly.
                    AppHelpers.setToggleState(flag, false);
                    action.invoke();
                    return f6.F_2.a;
                }
            default:
                {
                    flag.setValue(false);
                    action.invoke();
                    return f6.F_2.a;
                }
        }
    }
}
