/*
 * Five constants declared from OWN_BOX to OPP_BOX, so ordinal order runs from own end toward the
 * opponent's.
 */
package app.game3;

public enum PitchZone {
    OWN_BOX,
    OWN_HALF,
    MIDFIELD,
    OPP_HALF,
    OPP_BOX;

    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }
}
