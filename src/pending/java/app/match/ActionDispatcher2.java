/*
 * Two-argument callback that takes a composer and an int, picks one of nine composable helpers by
 * kind, and calls it with S.d_2.Z(1) and the composer. Kinds 0 to 7 map to fixed helpers. Any
 * other value, including negatives, falls through to celebrationEffect.
 */
package app.match;

import app.core.MatchKt;
import app.welrara.WelraRaUtils;
import app.game2.GameUiHelpers;
import app.ui2.ComposeHelpers;

public final class ActionDispatcher2 implements s6.e_2 {
    /**
     * kind is fixed at construction, so one instance always renders the same helper on every call.
     */
    public final int kind;

    /**
     * The first constructor argument is discarded; only kind affects behaviour.
     */
    public ActionDispatcher2(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                WelraRaUtils.ConfettiAnimation(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 1:
                MenuComponents.spacer(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 2:
                GameUiHelpers.ShowLoadingDots(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 3:
                MatchKt.MatchContent(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 4:
                OnlineMatchKt.ConfettiEffect(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 5:
                ComposeHelpers.pulseBox(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 6:
                ComposeHelpers.confettiEffect(S.d_2.Z(1), composer);
                return f6.F_2.a;
            case 7:
                ComposeHelpers.verticalSpacer(S.d_2.Z(1), composer);
                return f6.F_2.a;
            // The default branch is the catch-all, so a kind of 8, 9 or -1 all render
            // celebrationEffect.
            default:
                ComposeHelpers.celebrationEffect(S.d_2.Z(1), composer);
                return f6.F_2.a;
        }
    }
}
