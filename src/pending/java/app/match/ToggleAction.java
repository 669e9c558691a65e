/*
 * Holds a Player, three flags, a name and an action. On invocation it forwards them to
 * AppHelpers.ShimmerBar, together with the first argument cast to S.o_2 and S.d_2.Z(1).
 */
package app.match;

import app.game3.Player;
import app.util.AppHelpers;

public final class ToggleAction implements s6.e_2 {
    public final Player repo;
    public final boolean flagA;
    public final boolean flagB;
    public final String name;
    public final boolean flagC;
    public final s6.a_2 callback;

    /**
     * The trailing int is not kept, so values passed for it never reach ShimmerBar.
     */
    public ToggleAction(Player player, boolean flagA, boolean flagB, String str, boolean flagC, s6.a_2 function0Action, int i) {
        this.repo = player;
        this.flagA = flagA;
        this.flagB = flagB;
        this.name = str;
        this.flagC = flagC;
        this.callback = function0Action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // The second argument must be a non-null Integer even though its value is not used; the
        // int passed on is always S.d_2.Z(1).
        int i = S.d_2.Z(1);
        Player player = this.repo;
        boolean flagC = this.flagC;
        s6.a_2 function0Action = this.callback;
        AppHelpers.ShimmerBar(player, this.flagA, this.flagB, this.name, flagC, function0Action, composer, i);
        return f6.F_2.a;
    }
}
