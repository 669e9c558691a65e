/*
 * An immutable value holding a confetti piece's horizontal position, size, speed and packed color.
 * Equality, hashing and printing cover all four fields, and the color is compared and printed
 * through l0.w_2.
 */
package app.match;

public final class CareerConfetti {

    public final float x;
    public final float size;
    public final float speed;
    public final long color;

    /**
     * The parameters come in the order x, speed, size, color, not in the order the fields are
     * declared.
     */
    public CareerConfetti(float x, float speed, float size, long color) {
        this.x = x;
        this.speed = speed;
        this.size = size;
        this.color = color;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CareerConfetti)) return false;
        CareerConfetti o = (CareerConfetti) other;
        // Float.compare treats NaN as equal to itself, which keeps equals consistent with
        // Float.hashCode.
        if (Float.compare(x, o.x) != 0) return false;
        if (Float.compare(speed, o.speed) != 0) return false;
        if (Float.compare(size, o.size) != 0) return false;
        return l0.w_2.d(color, o.color);
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and the color is added last.
        int h = Float.hashCode(x) * 31;
        h = m.HashUtils.combine(speed, h, 31);
        h = m.HashUtils.combine(size, h, 31);
        return h + Long.hashCode(color);
    }

    public String toString() {
        return "CareerConfetti(x=" + x + ", speed=" + speed + ", size=" + size +
                ", color=" + l0.w_2.j(color) + ")";
    }
}
