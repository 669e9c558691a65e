/*
 * Forwards a stored e0.q_2 value to one of two drawing helpers when invoked. Mode 0 calls
 * AppHelpers.BackgroundBox with S.d_2.Z(7), and any other mode calls
 * UiUtilsKt.drawShimmerPlaceholder with S.d_2.Z(1).
 */
package app.match;

import app.util.AppHelpers;
import app.ui.common.UiUtilsKt;

public final class ModelRefresher implements s6.e_2 {
    public final int mode;
    public final e0.q_2 list;

    /**
     * The middle int is discarded; the last int is the mode.
     */
    public ModelRefresher(e0.q_2 modifier, int i, int i3) {
        this.mode = i3;
        this.list = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.mode;
        S.o_2 composer = (S.o_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (i) {
            case 0:
                int i2 = S.d_2.Z(7);
                AppHelpers.BackgroundBox(this.list, composer, i2);
                return f6.F_2.a;
            default:
                int i3 = S.d_2.Z(1);
                UiUtilsKt.drawShimmerPlaceholder(this.list, composer, i3);
                return f6.F_2.a;
        }
    }
}
