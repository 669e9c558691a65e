/*
 * Builds a P.l1_2.j element whose click action is a remembered ResetThenInvoke over the stored
 * content and onClick state. Kind 0 uses group key 710494264, passes 0 to ResetThenInvoke and
 * composableLambdaR as content. Every other kind uses 710574993, passes 1 and uses
 * composableLambdaY. When the low two bits of changed equal 2 and composer.B() is true, only
 * composer.O() runs.
 */
package app.match;

public final class ButtonLambda implements s6.e_2 {
    public final int kind;
    public final s6.a_2 content;
    public final S.X_2 onClick;

    public ButtonLambda(s6.a_2 content, S.X_2 onClick, int kind) {
        this.kind = kind;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                S.o_2 composer = (S.o_2) composerArg;
                // For example, changed 6 gives 6 & 3 = 2, so the short path is possible. Changed 5
                // gives 1, so the full body always runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(710494264);
                    s6.a_2 content = this.content;
                    // Only content is compared here. A new onClick with the same content reuses
                    // the remembered action, which still holds the onClick captured when it was
                    // built.
                    boolean contentChanged = composer.f(content);
                    Object cached = composer.K();
                    // A fresh ResetThenInvoke is created and stored with e0 when content changed
                    // or when K returns S.k_2.a. Otherwise the earlier instance is reused, so the
                    // lambda's identity stays stable across calls.
                    if (contentChanged || cached == S.k_2.a) {
                        cached = new ResetThenInvoke(content, this.onClick, 0);
                        composer.e0(cached);
                    }
                    s6.a_2 clickAction = (s6.a_2) cached;
                    composer.p(false);
                    // The numbers 805306368 and 510 are passed unchanged. Keep them when editing
                    // the call, as the default branch uses the same values.
                    P.l1_2.j(clickAction, null, false, null, null, null, ComposableLambdaHolder.composableLambdaR, composer, 805306368, 510);
                }
                return f6.F_2.a;
            }
            default: {
                S.o_2 composer = (S.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(710574993);
                    s6.a_2 content = this.content;
                    boolean contentChanged = composer.f(content);
                    Object cached = composer.K();
                    if (contentChanged || cached == S.k_2.a) {
                        cached = new ResetThenInvoke(content, this.onClick, 1);
                        composer.e0(cached);
                    }
                    s6.a_2 clickAction = (s6.a_2) cached;
                    composer.p(false);
                    P.l1_2.j(clickAction, null, false, null, null, null, ComposableLambdaHolder.composableLambdaY, composer, 805306368, 510);
                }
                return f6.F_2.a;
            }
        }
    }
}
