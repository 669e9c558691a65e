/*
 * A two-argument callback that redraws a sized, coloured logo through the stored TournamentLogos.
 * Kind 0 calls drawDefaultTintLogo and any other kind calls drawSelectedLogo. Both pass changed
 * with bit 0 set and defaults as stored, and ignore the incoming integer's value.
 */
package app.flags;

public final class SizedLambda implements s6.e_2 {
    public final int kind;
    public final TournamentLogos logos;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * Parameters run logos, size, colour, changed, defaults, with kind last.
     */
    public SizedLambda(TournamentLogos tournamentLogos, float f, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.logos = tournamentLogos;
        this.size = f;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 turns a stored 2 into 3; defaults is passed without change.
                this.logos.drawDefaultTintLogo(this.size, this.color, composer, S.d_2.Z(this.changed | 1), this.defaults);
                return f6.F_2.a;
            default:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                this.logos.drawSelectedLogo(this.size, this.color, composer2, S.d_2.Z(this.changed | 1), this.defaults);
                return f6.F_2.a;
        }
    }
}
