/*
 * Maps an integer variant to a single navigator call so one class can serve many buttons. Most
 * variants pass a fixed string to the static R1.B_2.l together with null and 6. Variants 6, 16 and
 * 18 call k with a string and a freshly built NavGraphLambda, and the rest call m(). Every branch
 * returns F_2.a. ScreenContentComposable creates variants 20 and 21 and keeps them in composer
 * slots.
 */
package app.screens;

import f6.F_2;

public final class HomeMenuNavigationAction implements s6.a_2 {
    /**
     * Fixed at construction. Values 0 to 28 have explicit cases, and any value outside that range
     * takes the default branch, which behaves like the m() cases.
     */
    public final int variant;
    public final R1.B_2 navigator;

    public HomeMenuNavigationAction(R1.B_2 appNavigator, int variant) {
        this.variant = variant;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Every l call in this class passes the same trailing null and 6; only the string
                // differs between variants.
                R1.B_2.l(this.navigator, "stats", null, 6);
                return F_2.a;
            case 1:
                R1.B_2.l(this.navigator, "settings", null, 6);
                return F_2.a;
            case 2:
                R1.B_2.l(this.navigator, "coop", null, 6);
                return F_2.a;
            case 3:
                R1.B_2.l(this.navigator, "quiz", null, 6);
                return F_2.a;
            case 4:
                R1.B_2.l(this.navigator, "bingo", null, 6);
                return F_2.a;
            case 5:
                R1.B_2.l(this.navigator, "predictions", null, 6);
                return F_2.a;
            case 6:
                // The k calls each get a new NavGraphLambda with a fixed number: variant 6 uses 7,
                // 16 uses 8 and 18 uses 22. Two of them pass the same "home" string but different
                // lambdas.
                this.navigator.k("draft_flow", new NavGraphLambda(7));
                return F_2.a;
            case 7:
                R1.B_2.l(this.navigator, "career", null, 6);
                return F_2.a;
            case 8:
                R1.B_2.l(this.navigator, "guess_who", null, 6);
                return F_2.a;
            case 9:
                R1.B_2.l(this.navigator, "collection", null, 6);
                return F_2.a;
            case 10:
                R1.B_2.l(this.navigator, "hall_of_fame", null, 6);
                return F_2.a;
            case 11:
                R1.B_2.l(this.navigator, "history", null, 6);
                return F_2.a;
            case 12:
                R1.B_2.l(this.navigator, "album", null, 6);
                return F_2.a;
            case 13:
                R1.B_2.l(this.navigator, "daily_challenge", null, 6);
                return F_2.a;
            // Variants 14, 15, 17, 19, 20 and 22 to 28 make the same m() call as the default
            // branch. Editing one of these cases therefore affects only callers that pass that
            // exact number.
            case 14:
                this.navigator.m();
                return F_2.a;
            case 15:
                this.navigator.m();
                return F_2.a;
            case 16:
                this.navigator.k("home", new NavGraphLambda(8));
                return F_2.a;
            case 17:
                this.navigator.m();
                return F_2.a;
            case 18:
                this.navigator.k("home", new NavGraphLambda(22));
                return F_2.a;
            case 19:
                this.navigator.m();
                return F_2.a;
            case 20:
                this.navigator.m();
                return F_2.a;
            case 21:
                // Variant 21 is the one ScreenContentComposable pairs with variant 20, which calls
                // m().
                R1.B_2.l(this.navigator, "privacy_policy", null, 6);
                return F_2.a;
            case 22:
                this.navigator.m();
                return F_2.a;
            case 23:
                this.navigator.m();
                return F_2.a;
            case 24:
                this.navigator.m();
                return F_2.a;
            case 25:
                this.navigator.m();
                return F_2.a;
            case 26:
                this.navigator.m();
                return F_2.a;
            case 27:
                this.navigator.m();
                return F_2.a;
            case 28:
                this.navigator.m();
                return F_2.a;
            default:
                this.navigator.m();
                return F_2.a;
        }
    }
}
