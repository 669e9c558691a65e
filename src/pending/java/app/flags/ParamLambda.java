/*
 * A two-argument callback that keeps every argument for TournamentLogos.drawAnimatedLogo and
 * replays the call with the given composer. The incoming integer is cast but unused; changed is
 * passed with bit 0 set, and defaults is passed unchanged.
 */
package app.flags;

public final class ParamLambda implements s6.e_2 {
    public final TournamentLogos logos;
    public final float value;
    public final boolean enabled;
    public final float size;
    public final long color;
    public final long secondaryColor;
    public final int changed;
    public final int defaults;

    /**
     * The arguments map to the fields in order, so the first long is the main colour and the
     * second the secondary one; changed comes before defaults.
     */
    public ParamLambda(TournamentLogos tournamentLogos, float f, boolean z, float f2, long j, long j2, int i, int i2) {
        this.logos = tournamentLogos;
        this.value = f;
        this.enabled = z;
        this.size = f2;
        this.color = j;
        this.secondaryColor = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 always sets the lowest bit, so 4 becomes 5 and 5 stays 5.
        this.logos.drawAnimatedLogo(this.value, this.enabled, this.size, this.color, this.secondaryColor, composer, S.d_2.Z(this.changed | 1), this.defaults);
        return f6.F_2.a;
    }
}
