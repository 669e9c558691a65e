/*
 * Forwards the stored message and dismissable flag to r4.a_2.f, together with the received
 * composer and S.d_2.Z(1) as flags. Both switch branches make the same call, so kind does not
 * change the result.
 */
package app.match;

public final class DialogLambda implements s6.e_2 {
    public final int kind;
    public final String message;
    public final boolean dismissable;

    public DialogLambda(int unused, int kind, String message, boolean dismissable) {
        this.kind = kind;
        this.message = message;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast of composerArg and the Integer cast of changedArg throw ClassCastException for
        // other types. The value of changedArg is not used.
        int kind = this.kind;
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int flags = S.d_2.Z(1);
                r4.a_2.f(message, dismissable, composer, flags);
                return f6.F_2.a;
            }
            default: {
                int flags = S.d_2.Z(1);
                r4.a_2.f(message, dismissable, composer, flags);
                return f6.F_2.a;
            }
        }
    }
}
