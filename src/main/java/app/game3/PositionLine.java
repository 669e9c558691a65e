/*
 * Four constants grouping positions; Position.getLine maps each position to one of them.
 */
package app.game3;

public enum PositionLine {
    GK,
    DEF,
    MID,
    FWD;

    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }
}
