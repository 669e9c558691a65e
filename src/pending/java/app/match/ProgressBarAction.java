/*
 * Draws UiUtilsKt.drawShimmerBox with the stored color, start fraction, end fraction and size, and
 * returns f6.F_2.a.
 */
package app.match;

import app.ui.common.UiUtilsKt;

public final class ProgressBarAction implements s6.e_2 {
    public final e0.q_2 color;
    public final float startFraction;
    public final float endFraction;
    public final int flags;
    public final int size;

    public ProgressBarAction(e0.q_2 color, float startFraction, float endFraction, int flags, int size) {
        this.color = color;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        S.o_2 composer = (S.o_2) o;
        ((Integer) o1).getClass();
        // flags | 1 always sets the lowest bit; for example, flags 4 becomes 5 and flags 5 stays
        // 5.
        int changedBits = S.d_2.Z(flags | 1);
        float endFraction = this.endFraction;
        int size = this.size;
        UiUtilsKt.drawShimmerBox(color, startFraction, endFraction, composer, changedBits, size);
        return f6.F_2.a;
    }
}
