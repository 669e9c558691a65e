/*
 * Zero-argument action whose variant selects one navigator call. Variant 0 passes "leaderboard" to
 * R1.B_2.l, 4 passes "dream_book", and any other value outside 0 to 4 passes "export". Variants 1
 * to 3 call m(). JoinRouteComposable supplies variants 0 and 1 to ChallengeContent.
 */
package app.screens;

import f6.F_2;

public final class StatsNavigationAction implements s6.a_2 {
    public final int variant;
    public final R1.B_2 navigator;

    public StatsNavigationAction(R1.B_2 appNavigator, int variant) {
        this.variant = variant;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                R1.B_2.l(this.navigator, "leaderboard", null, 6);
                return F_2.a;
            case 1:
                this.navigator.m();
                return F_2.a;
            case 2:
                this.navigator.m();
                return F_2.a;
            case 3:
                this.navigator.m();
                return F_2.a;
            case 4:
                R1.B_2.l(this.navigator, "dream_book", null, 6);
                return F_2.a;
            default:
                R1.B_2.l(this.navigator, "export", null, 6);
                return F_2.a;
        }
    }
}
