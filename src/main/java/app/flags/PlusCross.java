/*
 * Value type for a plus-shaped cross flag design, with a background colour and a cross colour
 * stored as packed longs. Equality, hash and text output are built only from those two fields,
 * through l0.w_2.d and l0.w_2.j.
 */
package app.flags;


public final class PlusCross extends FlagDesign {
    public final long background;
    public final long cross;

    public PlusCross(long background, long cross) {
        this.background = background;
        this.cross = cross;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlusCross)) {
            return false;
        }
        PlusCross plusCross = (PlusCross) other;
        // A PlusCross never equals a NordicCross or a Saltire with the same colours, since the
        // instanceof check fails first.
        return l0.w_2.d(this.background, plusCross.background) && l0.w_2.d(this.cross, plusCross.cross);
    }

    @Override
    public final int hashCode() {
        int i = l0.w_2.j_2;
        // The hash is built as 31 * hash(background) + hash(cross); the local copy of l0.w_2.j_2
        // is never read.
        return Long.hashCode(this.cross) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        String str = "PlusCross(bg=";
        String str2 = ", cross=";
        return str + l0.w_2.j(this.background) + str2 + l0.w_2.j(this.cross) + ")";
    }
}
