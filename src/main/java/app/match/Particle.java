/*
 * Holds an immutable particle description: horizontal position, speed, size, a color stored as a
 * long, and an offset. It provides value-based equality, hashing and a readable string form.
 */
package app.match;

public final class Particle {
    public final float positionX;
    public final float speed;
    public final float size;
    public final long color;
    public final float offset;

    public Particle(float positionX, float speed, float size, float offset, long color) {
        this.positionX = positionX;
        this.speed = speed;
        this.size = size;
        this.color = color;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Particle)) {
            return false;
        } else {
            Particle particle = (Particle)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==. This keeps equals consistent with Float.hashCode.
            if(Float.compare(positionX, particle.positionX) != 0) {
                return false;
            } else if(Float.compare(speed, particle.speed) != 0) {
                return false;
            } else if(Float.compare(size, particle.size) != 0) {
                return false;
            } else if(!l0.w_2.d(color, particle.color)) {
                return false;
            } else {
                return Float.compare(offset, particle.offset) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the position hash times 31 and passes the running value through the m.d0_2
        // helpers with 31 for speed, size and color. The offset hash is then added last.
        int positionHash = Float.hashCode(positionX) * 31;
        int speedHash = m.d0_2.f(speed, positionHash, 31);
        int sizeHash = m.d0_2.f(size, speedHash, 31);
        int colorField = l0.w_2.j_2;
        int colorHash = m.d0_2.g(sizeHash, 31, color);
        return Float.hashCode(offset) + colorHash;
    }

    @Override
    public final String toString() {
        return "Particle(x=" + positionX + ", speed=" + speed + ", size=" + size + ", color=" + l0.w_2.j(color) + ", offset=" + offset + ')';
    }
}
