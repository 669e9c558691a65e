/*
 * Six goal celebrations, each with a display label, a description and an unlock key string, with
 * only STANDARD using "default". Getters return the constructor values unchanged, and getEntries
 * returns ENTRIES, computed once from values() when the enum class initializes.
 */
package app.game3;

public enum GoalCelebration {
    STANDARD("Standard", "Default goal celebration", "default"),
    FIREWORKS("Fireworks", "Explosive fireworks", "score_100_goals"),
    NEON_FLASH("Neon Flash", "Electric neon burst", "win_on_worldclass"),
    CONFETTI("Confetti", "Golden confetti rain", "win_season"),
    EARTHQUAKE("Earthquake", "Stadium shakes", "score_5_in_match"),
    NORTHERN_LIGHTS("Northern Lights", "Aurora borealis", "win_50");
    
    private static final m6.a_2 ENTRIES;
    private final String description;
    private final String label;
    private final String unlockCondition;

    static {
        ENTRIES = r4.a_2.u(values());
    }

    public static m6.a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Argument order is label, description, key; swapping the first two would still compile, since
     * all three are strings.
     */
    private GoalCelebration(String label, String description, String unlockCondition) {
        this.label = label;
        this.description = description;
        this.unlockCondition = unlockCondition;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUnlockCondition() {
        return this.unlockCondition;
    }
}
