/*
 * Two-argument s6.e_2 callback that renders one of two match screens with the same captured
 * service, dao, match id and follow-up callback. Kinds 0 to 5 call GameUiHelpers.ShowMatchScreen;
 * every other kind calls OnlineMatchKt.OnlineMatchScreen. Each branch casts the first argument to
 * an S.o_2 composer and derives flags from changed in the same way.
 */
package app.match;

import com.seltevan.data.db.OnlineMatchDao;

import app.game2.GameUiHelpers;

public final class OnlineMatchRunner implements s6.e_2 {
    public final int kind;
    public final S2.y_2 service;
    public final OnlineMatchDao dao;
    public final String matchId;
    public final s6.a_2 next;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: i becomes changed, i2 becomes defaults, and the
     * last argument, i3, selects kind.
     */
    public OnlineMatchRunner(S2.y_2 service, OnlineMatchDao dao, String matchId, s6.a_2 next, int i, int i2, int i3) {
        this.kind = i3;
        this.service = service;
        this.dao = dao;
        this.matchId = matchId;
        this.next = next;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the low bit before S.d_2.Z, so changed 8 gives 9.
                int flags = S.d_2.Z(this.changed | 1);
                GameUiHelpers.ShowMatchScreen(this.service, this.dao, this.matchId, this.next, composer, flags, this.defaults);
                return f6.F_2.a;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = S.d_2.Z(this.changed | 1);
                OnlineMatchKt.OnlineMatchScreen(this.service, this.dao, this.matchId, this.next, composer, flags, this.defaults);
                return f6.F_2.a;
            }
            // The default branch repeats kinds 6 to 11, so kind 12 or a negative kind also shows
            // OnlineMatchScreen.
            default: {
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = S.d_2.Z(this.changed | 1);
                OnlineMatchKt.OnlineMatchScreen(this.service, this.dao, this.matchId, this.next, composer, flags, this.defaults);
                return f6.F_2.a;
            }
        }
    }
}
