/*
 * Eight traits, each carrying a fixed win bonus returned by getWinBonus.
 */
package app.game3;

public enum PlayerTrait {
    /**
     * FREE_KICK and CLUTCH carry 0.03, twice the 0.015 that the other six traits share.
     */
    CAPTAIN(0.015d),
    FREE_KICK(0.03d),
    CLUTCH(0.03d),
    WALL(0.015d),
    PLAYMAKER(0.015d),
    LEADER(0.015d),
    SPEEDSTER(0.015d),
    SET_PIECE(0.015d);
    
    private static final m6.a_2 ENTRIES;
    private final double winBonus;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }

    private PlayerTrait(double winBonus) {
        this.winBonus = winBonus;
    }

    public final double getWinBonus() {
        return this.winBonus;
    }
}
