/*
 * Replays one UiUtilsKt.drawLineup call with the lists, index, callbacks and modifier captured at
 * construction. It adds the composer it receives and a flags word derived from flagsA, while
 * changedArg is only cast-checked.
 */
package app.match;

import java.util.List;
import app.ui.common.UiUtilsKt;

public final class ListContentLambda implements s6.e_2 {
    public final List items;
    public final int index;
    public final List options;
    public final s6.c_2 onA;
    public final s6.c_2 onB;
    public final List labels;
    public final e0.q_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public ListContentLambda(List items, int index, List options, s6.c_2 onA, s6.c_2 onB, List labels, e0.q_2 modifier, int flagsA, int flagsB) {
        this.items = items;
        this.index = index;
        this.options = options;
        this.onA = onA;
        this.onB = onB;
        this.labels = labels;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The operation flagsA | 1 always sets the low bit, so 4 becomes 5 while 5 stays 5. The
        // result then passes through S.d_2.Z, and flagsB goes through unchanged as the last
        // argument.
        int flags = S.d_2.Z(this.flagsA | 1);
        e0.q_2 modifier = this.modifier;
        int flagsB = this.flagsB;
        UiUtilsKt.drawLineup(items, index, options, onA, onB, labels, modifier, composer, flags, flagsB);
        return f6.F_2.a;
    }
}
