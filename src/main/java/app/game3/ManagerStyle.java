/*
 * Three data-less constants; getEntries returns ENTRIES, computed once from values().
 */
package app.game3;

public enum ManagerStyle {
    SCOUT,
    TACTICIAN,
    MOTIVATOR;

    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }
}
