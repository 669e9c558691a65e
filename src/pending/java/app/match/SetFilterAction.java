/*
 * Replays a stored call to MatchScreens.tournamentSelector when invoked. It passes the key set,
 * the callback, the e0.q_2 value and the flag, followed by the first argument cast to S.o_2 and
 * two ints.
 */
package app.match;

import java.util.Set;

public final class SetFilterAction implements s6.e_2 {
    public final Set keys;
    public final s6.c_2 callback;
    public final e0.q_2 list;
    public final boolean flag;
    public final int flagsMask;
    public final int flagMask;

    public SetFilterAction(Set set, s6.c_2 function1Action, e0.q_2 modifier, boolean flag, int i, int i3) {
        this.keys = set;
        this.callback = function1Action;
        this.list = modifier;
        this.flag = flag;
        this.flagsMask = i;
        this.flagMask = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // flagsMask has its lowest bit forced on before going to S.d_2.Z, so a stored 4 becomes
        // S.d_2.Z(5). flagMask is passed through unchanged.
        int i = S.d_2.Z(this.flagsMask | 1);
        boolean flag = this.flag;
        int i2 = this.flagMask;
        MatchScreens.tournamentSelector(this.keys, this.callback, this.list, flag, composer, i, i2);
        return f6.F_2.a;
    }
}
