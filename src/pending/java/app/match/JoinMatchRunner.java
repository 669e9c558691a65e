/*
 * Two-argument s6.e_2 callback that casts its first argument to an S.o_2 composer, ignores the
 * second, and calls MatchWidgets.animatedEventRow again with the captured values and flags derived
 * from changed.
 */
package app.match;

import app.game3.EventType;

public final class JoinMatchRunner implements s6.e_2 {
    public final String teamKey;
    public final EventType profile;
    public final boolean winner;
    public final long winCount;
    public final e0.n_2 modifier;
    public final int changed;
    public final int defaults;

    public JoinMatchRunner(String teamKey, EventType profile, boolean winner, long winCount, e0.n_2 modifier, int changed, int defaults) {
        this.teamKey = teamKey;
        this.profile = profile;
        this.winner = winner;
        this.winCount = winCount;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        // changed | 1 forces the lowest bit on before S.d_2.Z: changed 4 becomes 5, while 5 stays
        // 5.
        int flags = S.d_2.Z(this.changed | 1);
        MatchWidgets.animatedEventRow(this.teamKey, this.profile, this.winner, this.winCount, this.modifier, composer, flags, this.defaults);
        return f6.F_2.a;
    }
}
