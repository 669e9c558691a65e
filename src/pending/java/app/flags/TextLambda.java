/*
 * A two-argument callback that redraws text-keyed artwork through NationFlags. Kind 0 draws
 * clubBadge and any other value nationalityFlag, both with the stored text, size and colour.
 * changed is passed with bit 0 set and defaults as stored.
 */
package app.flags;

public final class TextLambda implements s6.e_2 {
    public final String text;
    public final float size;
    /**
     * Kept as an l0.w_2 object reference, unlike the packed long colours used by the other
     * callbacks in this package.
     */
    public final l0.w_2 color;
    public final int changed;
    public final int defaults;
    public final int kind;

    /**
     * kind is the last parameter; changed and defaults come just before it, in that order.
     */
    public TextLambda(String str, float f, l0.w_2 color, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.size = f;
        this.color = color;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                S.o_2 composer = (S.o_2) obj;
                ((Integer) obj2).intValue();
                NationFlags.clubBadge(this.text, this.size, this.color, composer, S.d_2.Z(this.changed | 1), this.defaults);
                return f6.F_2.a;
            default:
                S.o_2 composer2 = (S.o_2) obj;
                ((Integer) obj2).intValue();
                // Any kind other than 0, including negatives, draws the nationality flag.
                NationFlags.nationalityFlag(this.text, this.size, this.color, composer2, S.d_2.Z(this.changed | 1), this.defaults);
                return f6.F_2.a;
        }
    }
}
