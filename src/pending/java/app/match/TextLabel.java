/*
 * Composable callback with two modes set by which constructor is used. The four-argument form
 * renders MatchWidgets.statRow with resId, label and value. The three-argument form renders
 * ScreenUtils.iconLabel, where value feeds only the flag passed as S.d_2.Z(value | 1).
 */
package app.match;

import app.ui.common2.ScreenUtils;

public final class TextLabel implements s6.e_2 {
    public final int kind;
    public final int resId;
    public final String label;
    public final int value;

    /**
     * The third int is discarded; its presence only selects kind 0.
     */
    public TextLabel(int resId, int value, int unused, String label) {
        this.kind = 0;
        this.resId = resId;
        this.label = label;
        this.value = value;
    }

    public TextLabel(int resId, int value, String label) {
        this.kind = 1;
        this.resId = resId;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                MatchWidgets.statRow(this.resId, this.label, this.value, composer, S.d_2.Z(1));
                return f6.F_2.a;
            default:
                ScreenUtils.iconLabel(this.resId, this.label, composer, S.d_2.Z(this.value | 1));
                return f6.F_2.a;
        }
    }
}
