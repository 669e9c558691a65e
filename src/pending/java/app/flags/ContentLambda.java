/*
 * A two-argument callback that passes stored text and size to one of three drawing helpers, chosen
 * by the constructor used. Each constructor fixes kind at 0, 1 or 2 and stores a different type in
 * target: the logo set, a MatchLevel, or a second string. invoke casts target to match, so kind
 * and target always agree.
 */
package app.flags;

import app.catalogue.MatchLevel;

import app.match.GuessWhoScreens;
import app.match.MatchWidgets;

public final class ContentLambda implements s6.e_2 {
    public final int kind;
    public final Object target;
    public final float size;
    public final String label;

    /**
     * Sets kind 2. The float becomes size, the first string becomes label and the second string
     * becomes target, which the default branch passes as splitBar's third argument. The int is
     * dropped.
     */
    public ContentLambda(float f, String str, String str2, int i) {
        this.kind = 2;
        this.size = f;
        this.label = str;
        this.target = str2;
    }

    /**
     * Kind 0: target is the logo set and label the name to draw; the int is not kept.
     */
    public ContentLambda(TournamentLogos tournamentLogos, String str, float f, int i) {
        this.kind = 0;
        this.target = tournamentLogos;
        this.label = str;
        this.size = f;
    }

    /**
     * Kind 1: target is the MatchLevel shown beside label; the int is dropped.
     */
    public ContentLambda(String str, MatchLevel matchLevel, float f, int i) {
        this.kind = 1;
        this.label = str;
        this.target = matchLevel;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int right;
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // Only this branch passes 432 | 1 (433); the other two pass 1.
                right = S.d_2.Z(432 | 1);
                ((TournamentLogos) this.target).drawNamedLogo(this.label, this.size, composer, right);
                return f6.F_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                right = S.d_2.Z(0 | 1);
                GuessWhoScreens.drawFeedbackChip(this.label, (MatchLevel) this.target, this.size, composer2, right);
                return f6.F_2.a;
            default:
                S.o_2 composer3 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                right = S.d_2.Z(0 | 1);
                MatchWidgets.splitBar(this.size, this.label, (String) this.target, composer3, right);
                return f6.F_2.a;
        }
    }
}
