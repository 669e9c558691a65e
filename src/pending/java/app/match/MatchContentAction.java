/*
 * Holds one callback and four state holders, and caseIndex picks one of two bodies. Case 0 keeps a
 * MatchContentLambda built from the same five values and passes it to P.l1_2.g. Any other index
 * passes a new case-0 MatchContentAction, wrapped by a0.b_2.c, to P.u_2.b, so the default body
 * holds the case-0 body inside it. Both bodies return f6.F_2.a.
 */
package app.match;

/* Merged composable lambdas; caseIndex selects the body that runs. */
public final class MatchContentAction implements s6.e_2 {
    public final int caseIndex;
    public final s6.a_2 onReady;
    public final S.X_2 matchState;
    public final S.X_2 queueState;
    public final S.X_2 lobbyState;
    public final S.X_2 flagState;

    public MatchContentAction(s6.a_2 onReady, S.X_2 matchState, S.X_2 queueState,
            S.X_2 lobbyState, S.X_2 flagState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onReady = onReady;
        this.matchState = matchState;
        this.queueState = queueState;
        this.lobbyState = lobbyState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        f6.F_2 unit = f6.F_2.a;
        switch (caseIndex) {
            case 0:
                {
                    S.o_2 composer = (S.o_2) o;
                    // Both bodies take this skip path when the low two bits of o1 equal 2 and
                    // composer.B() is true; for example, o1 = 6 gives 6 & 3 = 2. In that case only
                    // composer.O() runs.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // composer.U here and composer.p(false) further down surround the lookup
                        // of the kept lambda; keep both calls in this order.
                        composer.U(-1248946192);
                        boolean changed = composer.f(this.onReady);
                        Object rememberedValue = composer.K();
                        // Recreate the click lambda only when onReady changed or nothing is remembered yet.
                        if (changed || rememberedValue == S.k_2.a) {
                            S.X_2 lobbyState = this.lobbyState;
                            S.X_2 matchState = this.matchState;
                            S.X_2 queueState = this.queueState;
                            s6.a_2 onReady = this.onReady;
                            S.X_2 flagState = this.flagState;
                            MatchContentLambda lambda = new MatchContentLambda(onReady, matchState, queueState, lobbyState, flagState, 0);
                            // The new lambda is stored through composer.e0 and also used right
                            // away, so this call does not read composer.K() a second time.
                            composer.e0(lambda);
                            rememberedValue = lambda;
                        }
                        s6.a_2 action = (s6.a_2) rememberedValue;
                        composer.p(false);
                        // Only the result of composer.f(onReady) and the sentinel check trigger a
                        // rebuild, so the kept lambda still refers to the holder objects it was
                        // built with.
                        P.l1_2.g(action, null, false, null, ButtonStyles.ThemeShapes, composer, 196608, 30);
                    }
                    return unit;
                }
            default:
                {
                    S.o_2 composer = (S.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        a0.a_2 themeDefaults = ButtonStyles.ThemeDefaults;
                        S.X_2 matchState = this.matchState;
                        S.X_2 queueState = this.queueState;
                        S.X_2 lobbyState = this.lobbyState;
                        S.X_2 flagState = this.flagState;
                        s6.a_2 onReady = this.onReady;
                        // The content here is a case-0 MatchContentAction with the same five
                        // values, so this path draws the case-0 body nested inside.
                        P.u_2.b(null, a0.b_2.c(1542756259,
                                new MatchContentAction(onReady, matchState, queueState, lobbyState, flagState, 0),
                                composer), null, 0.0F, null, null, composer, 390);
                    }
                    return unit;
                }
        }
    }
}
