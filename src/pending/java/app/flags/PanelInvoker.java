/*
 * A two-argument callback that redraws a tournament's logo through the stored TournamentLogos,
 * using the stored tournament and size. The incoming integer is cast but its value is not used.
 * The stored changed value, with its lowest bit set, is passed on.
 */
package app.flags;

import app.model.Tournament;

public final class PanelInvoker implements s6.e_2 {
    public final TournamentLogos logos;
    public final Tournament tournament;
    public final float size;
    public final int changed;

    public PanelInvoker(TournamentLogos tournamentLogos, Tournament tournament, float f, int i) {
        this.logos = tournamentLogos;
        this.tournament = tournament;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int right;
        S.o_2 composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a stored 6 into 7, while an odd value such as 7 stays 7.
        right = S.d_2.Z(this.changed | 1);
        this.logos.drawTournamentLogo(this.tournament, this.size, composer, right);
        return f6.F_2.a;
    }
}
