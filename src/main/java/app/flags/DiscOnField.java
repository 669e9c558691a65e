/*
 * Value type for a flag design with a disc on a plain field, holding two packed colour longs.
 * Equality, hashing and the text form all depend only on these two colours: they are compared with
 * l0.w_2.d and printed with l0.w_2.j.
 */
package app.flags;


public final class DiscOnField extends FlagDesign {
    public final long background;
    public final long disc;

    public DiscOnField(long background, long disc) {
        this.background = background;
        this.disc = disc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscOnField)) {
            return false;
        }
        DiscOnField discOnField = (DiscOnField) other;
        // Each colour is matched field by field, so two instances with the same colours are equal
        // even when they are different objects.
        return l0.w_2.d(this.background, discOnField.background) && l0.w_2.d(this.disc, discOnField.disc);
    }

    @Override
    public final int hashCode() {
        int i = l0.w_2.j_2;
        // The result is 31 * hash(background) + hash(disc), which keeps equal designs hashing
        // alike; the read of l0.w_2.j_2 does not affect it.
        return Long.hashCode(this.disc) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        String str = "DiscOnField(bg=";
        String str2 = ", disc=";
        return str + l0.w_2.j(this.background) + str2 + l0.w_2.j(this.disc) + ")";
    }
}
