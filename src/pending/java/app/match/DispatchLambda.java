/*
 * Captures a BoardGenerator, a String, a callback and two ints, and on invoke calls
 * GuessWhoScreens.drawGameScreen with them and the Composer from o1. Every mode value, listed or
 * not, takes the same path.
 */
package app.match;

import S.Composer;
import app.catalogue.BoardGenerator;
import f6.Unit;
import s6.Function0;
import s6.Function2;

public final class DispatchLambda implements Function2 {

    public final int mode;
    public final BoardGenerator generator;
    public final String tag;
    public final Function0 action;
    public final int changed;
    public final int flags;

    /**
     * Parameters arrive in a different order from the field list, with mode last.
     */
    public DispatchLambda(BoardGenerator bg, String s, Function0 fn,
                          int chg, int fl, int mode) {
        this.mode = mode;
        this.generator = bg;
        this.tag = s;
        this.action = fn;
        this.changed = chg;
        this.flags = fl;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is Integer changed value (ignored, recalculated)
        int captured;
        int res;

        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                captured = changed;
                // OR with 1 sets the lowest bit, so changed 6 becomes 7 while 7 stays 7; the
                // result of S.d_2.Z goes in fifth and flags sixth.
                res = S.d_2.Z(captured | 1);
                GuessWhoScreens.drawGameScreen(generator, tag, action, (Composer) o1, res, flags);
                return Unit.INSTANCE;
            default:
                captured = changed;
                res = S.d_2.Z(captured | 1);
                GuessWhoScreens.drawGameScreen(generator, tag, action, (Composer) o1, res, flags);
                return Unit.INSTANCE;
        }
    }
}
