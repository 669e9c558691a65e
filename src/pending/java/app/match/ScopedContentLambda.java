/*
 * Passes a remembered ClipboardCheckAction, together with TextStyles.buttonLarge, to P.l1_2.j. The
 * action holds the captured scope, six states and generator. When the low two bits of changed
 * equal 2 and composer.B() is true, only composer.O() is called.
 */
package app.match;

import app.catalogue.BoardGenerator;

public final class ScopedContentLambda implements s6.e_2 {
    public final C6.x_2 scope;
    public final BoardGenerator viewModelHolder;
    public final S.X_2 stateA;
    public final S.X_2 stateB;
    public final S.X_2 stateC;
    public final S.X_2 stateD;
    public final S.X_2 stateE;
    public final S.X_2 stateF;

    public ScopedContentLambda(C6.x_2 scope, S.X_2 stateA, S.X_2 stateB, S.X_2 stateC, S.X_2 stateD, S.X_2 stateE, S.X_2 stateF, BoardGenerator viewModelHolder) {
        this.scope = scope;
        this.viewModelHolder = viewModelHolder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        // For example, changed 6 gives 6 & 3 = 2, so the short path can be taken, while changed 1
        // gives 1 and always runs the full body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            composer.U(1274854253);
            boolean scopeChanged = composer.h(this.scope);
            BoardGenerator generator = this.viewModelHolder;
            // The non-short-circuit | calls composer.f(generator) even when scopeChanged is
            // already true, so both checks run on every pass.
            boolean changed = scopeChanged | composer.f(generator);
            Object cached = composer.K();
            // Rebuild the click action only when its inputs changed or nothing is remembered yet.
            if (changed || cached == S.k_2.a) {
                // Only scope and generator are compared. A change in one of the six states alone
                // does not rebuild the action, which keeps the state objects captured when it was
                // built.
                S.X_2 stateF = this.stateF;
                S.X_2 stateA = this.stateA;
                S.X_2 stateC = this.stateC;
                S.X_2 stateD = this.stateD;
                C6.x_2 scope = this.scope;
                S.X_2 stateB = this.stateB;
                S.X_2 stateE = this.stateE;
                ClipboardCheckAction action = new ClipboardCheckAction(scope, stateA, stateB, stateC, stateD, stateE, stateF, generator);
                composer.e0(action);
                cached = action;
            }
            s6.a_2 clickAction = (s6.a_2) cached;
            composer.p(false);
            // The numbers 805306368 and 510 match those used in ButtonLambda's call. Change them
            // only together with the P.l1_2.j signature.
            P.l1_2.j(clickAction, null, false, null, null, null, TextStyles.buttonLarge, composer, 805306368, 510);
        }
        return f6.F_2.a;
    }
}
