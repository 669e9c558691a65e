/*
 * Immutable value for one particle: horizontal position, speed, packed color, size and rotation.
 * It provides field-by-field equality, a matching hash and a readable toString.
 */
package app.match;

public final class Particle2 {
    public final float x;
    public final float speed;
    public final long color;
    public final float size;
    public final float rotation;

    /**
     * The parameter order (x, speed, size, rotation, color) differs from the field order, and
     * color is passed last.
     */
    public Particle2(float x, float speed, float size, float rotation, long color) {
        this.x = x;
        this.speed = speed;
        this.color = color;
        this.size = size;
        this.rotation = rotation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Particle2)) {
            return false;
        }
        Particle2 other = (Particle2) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.x, other.x) != 0 || Float.compare(this.speed, other.speed) != 0) {
            return false;
        }
        return l0.w_2.d(this.color, other.color) && Float.compare(this.size, other.size) == 0 && Float.compare(this.rotation, other.rotation) == 0;
    }

    public final int hashCode() {
        // The hash starts from Float.hashCode(x) * 31 and folds in speed, color, size and rotation
        // in that order. Any new field must be added to both equals and this chain.
        int speedHash = m.d0_2.f(this.speed, Float.hashCode(this.x) * 31, 31);
        int colorInit = l0.w_2.j_2;
        return Float.hashCode(this.rotation) + m.d0_2.f(this.size, m.d0_2.g(speedHash, 31, this.color), 31);
    }

    public final String toString() {
        // The printed label reads "Particle", and color is formatted through l0.w_2.j rather than
        // printed as the raw long.
        return "Particle(x=" + this.x + ", speed=" + this.speed + ", color=" + l0.w_2.j(this.color) + ", size=" + this.size + ", rotation=" + this.rotation + ")";
    }
}
