/*
 * Four data-less constants, declared from Bus to Attacking; ENTRIES is filled once from values().
 */
package app.game3;

public enum Tactic {
    Bus,
    Defensive,
    Balanced,
    Attacking;
    
    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }
}
