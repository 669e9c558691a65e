/*
 * Nine constants with no data; getEntries returns ENTRIES, which the static initializer fills once
 * from values().
 */
package app.game3;

public enum Competition {
    WORLD_CUP,
    CHAMPIONS_LEAGUE,
    EURO,
    PREMIER_LEAGUE,
    LA_LIGA,
    SERIE_A,
    LIGUE_1,
    BUNDESLIGA,
    EKSTRAKLASA;
    
    private static final m6.a_2 ENTRIES;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }
}
