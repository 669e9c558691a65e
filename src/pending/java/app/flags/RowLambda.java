/*
 * A two-argument callback that redraws one of four size-only TournamentLogos variants, chosen by
 * kind: 0 spaced, 1 empty, 2 banner, and any other value placeholder. No colour is stored, and
 * every branch passes S.d_2.Z(54 | 1) instead of the caller's integer.
 */
package app.flags;

public final class RowLambda implements s6.e_2 {
    public final int kind;
    public final float size;
    public final TournamentLogos logos;

    /**
     * The third argument is dropped and the fourth becomes kind, so the order of the two ints
     * decides the branch.
     */
    public RowLambda(TournamentLogos tournamentLogos, float f, int i, int i2) {
        this.kind = i2;
        this.logos = tournamentLogos;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // 54 | 1 is 55, shared by all four branches.
                this.logos.drawSpacedLogo(this.size, composer, S.d_2.Z(54 | 1));
                return f6.F_2.a;
            case 1:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawEmptyLogo(this.size, composer2, S.d_2.Z(54 | 1));
                return f6.F_2.a;
            case 2:
                S.o_2 composer3 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawBannerLogo(this.size, composer3, S.d_2.Z(54 | 1));
                return f6.F_2.a;
            // Kind 3 and any out-of-range value, including negatives, draw the placeholder.
            default:
                S.o_2 composer4 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawPlaceholderLogo(this.size, composer4, S.d_2.Z(54 | 1));
                return f6.F_2.a;
        }
    }
}
