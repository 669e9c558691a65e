/*
 * Immutable wrapper around a non-null encoding name, compared and hashed by that name alone.
 */
package app.messaging;

import text.ObjectStrings;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // Rejecting null here lets equals and hashCode use name without checks.
        throw new NullPointerException("name is null");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // Depends only on name, as equals does, so equal encodings always hash alike.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return ObjectStrings.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
