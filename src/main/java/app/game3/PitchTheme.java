/*
 * Seven pitch themes, each with a label, a description and the Achievement that unlocks it.
 * Getters pass the constructor values through, and getEntries returns ENTRIES, computed once from
 * values() at class initialization.
 */
package app.game3;

public enum PitchTheme {
    /**
     * CLASSIC is the only theme with no achievement, so getUnlockAchievement returns null for it
     * and callers must test for null before using the result.
     */
    CLASSIC("Classic", "Default green pitch", null),
    RETRO_PIXEL("Retro Pixels", "8-bit inspired pitch", Achievement.FIVE_WINS),
    NIGHT_LIGHTS("Night Lights", "Floodlit stadium at night", Achievement.TEN_WINS),
    SNOW("Snow Day", "Winter wonderland pitch", Achievement.CLEAN_SHEETS),
    DESERT("Desert Sand", "Middle East stadium", Achievement.ALL_FORMATIONS),
    CHAMPIONS_FINAL("Champions Final", "Golden confetti pitch", Achievement.DREAM_7_0),
    NEON("Neon Arena", "Cyberpunk glow pitch", Achievement.SPEED_DEMON);
    
    private static final m6.a_2 ENTRIES;
    private final String description;
    private final String label;
    private final Achievement unlockAchievement;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }

    private PitchTheme(String label, String description, Achievement achievement) {
        this.label = label;
        this.description = description;
        this.unlockAchievement = achievement;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Achievement getUnlockAchievement() {
        return this.unlockAchievement;
    }
}
