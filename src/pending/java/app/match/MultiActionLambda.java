/*
 * Forwards the stored content callback and the received composer to one of three screen functions,
 * chosen by kind. The second argument is cast-checked as an Integer and otherwise ignored. Every
 * branch returns f6.F_2.a.
 */
package app.match;

import app.welrara.WelraRaUtils;
import app.draft.DraftScreens;

/**
 * kind 0 calls WelraRaUtils.OnboardingPager and kind 1 calls DraftScreens.BackHeaderScreen. Any
 * other value falls through to GameScreenKt.gameScreen.
 */
public final class MultiActionLambda implements s6.e_2 {
    public final int kind;
    public final s6.a_2 content;

    public MultiActionLambda(int unused, int kind, s6.a_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int flags = S.d_2.Z(1);
                WelraRaUtils.OnboardingPager(content, composer, flags);
                return f6.F_2.a;
            }
            case 1: {
                int flags = S.d_2.Z(1);
                DraftScreens.BackHeaderScreen(content, composer, flags);
                return f6.F_2.a;
            }
            default: {
                // The default branch passes S.d_2.Z(7), while the other two pass S.d_2.Z(1). Keep
                // each argument with its branch when editing.
                int flags = S.d_2.Z(7);
                GameScreenKt.gameScreen(content, composer, flags);
                return f6.F_2.a;
            }
        }
    }
}
