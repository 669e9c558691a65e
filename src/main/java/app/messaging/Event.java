/*
 * Immutable pair of a payload and a Priority, with equality and hashing over both fields.
 */
package app.messaging;

public final class Event {
    public final Object payload;
    public final Priority priority;

    /**
     * Neither argument is checked here, yet equals and hashCode call methods on both, so both must
     * be non-null.
     */
    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        // code=null is fixed text; the class has no code field.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
