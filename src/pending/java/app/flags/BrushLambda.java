/*
 * A two-argument callback that redraws one of nine TournamentLogos variants with the stored size
 * and colour, chosen by kind. Kinds 0 to 7 each map to a fixed draw method, and any other value
 * falls to drawSecondaryLogo. Every branch ignores the incoming integer's value and passes
 * S.d_2.Z(390 | 1), so the flags passed on never depend on the caller.
 */
package app.flags;

public final class BrushLambda implements s6.e_2 {
    public final int kind;
    public final float size;
    public final long color;
    public final TournamentLogos logos;

    /**
     * The fourth argument is not stored and kind comes from the last one, so swapping the two ints
     * silently changes which logo is drawn.
     */
    public BrushLambda(TournamentLogos tournamentLogos, float f, long j, int i, int i2) {
        this.kind = i2;
        this.logos = tournamentLogos;
        this.size = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // 390 | 1 evaluates to 391, the same in every branch of this switch.
                this.logos.drawPrimaryLogo(this.size, this.color, composer, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawHighlightedLogo(this.size, this.color, composer2, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 2:
                S.o_2 composer3 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawTintedLogo(this.size, this.color, composer3, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 3:
                S.o_2 composer4 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // Kind 3 is the only branch that reaches drawFallbackLogo; a caller wanting the
                // fallback must pass exactly 3.
                this.logos.drawFallbackLogo(this.size, this.color, composer4, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 4:
                S.o_2 composer5 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawTertiaryLogo(this.size, this.color, composer5, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 5:
                S.o_2 composer6 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawOutlinedLogo(this.size, this.color, composer6, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 6:
                S.o_2 composer7 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawAccentLogo(this.size, this.color, composer7, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            case 7:
                S.o_2 composer8 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawThemedLogo(this.size, this.color, composer8, S.d_2.Z(390 | 1));
                return f6.F_2.a;
            // Kind 8 and any value outside 0 to 7, including negatives, end up here.
            default:
                S.o_2 composer9 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawSecondaryLogo(this.size, this.color, composer9, S.d_2.Z(390 | 1));
                return f6.F_2.a;
        }
    }
}
