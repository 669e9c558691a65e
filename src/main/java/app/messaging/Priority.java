// The priority an Event carries (the transport library's Priority: DEFAULT, VERY_LOW, HIGHEST).
package app.messaging;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
