/*
 * Two-argument s6.e_2 callback that casts its first argument to an S.o_2 composer, ignores the
 * second, and calls MatchWidgets.zoneLabel with the captured request, enabled flag and modifier.
 */
package app.match;

import app.game3.PitchZone;

public final class MatchRunner implements s6.e_2 {
    public final PitchZone request;
    public final boolean enabled;
    public final e0.n_2 modifier;

    public MatchRunner(PitchZone request, boolean enabled, e0.n_2 modifier, int i) {
        this.request = request;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        // Flags are always S.d_2.Z(1), since no changed value is captured.
        int flags = S.d_2.Z(1);
        MatchWidgets.zoneLabel(this.request, this.enabled, this.modifier, composer, flags);
        return f6.F_2.a;
    }
}
