/*
 * Six selectable themes, each carrying a display label, a short description and a string unlock
 * key, with DEFAULT using the key "default". The getters only expose these constructor values, and
 * getEntries hands back the ENTRIES value built once in the static initializer.
 */
package app.game3;

public enum AppTheme {
    DEFAULT("Default", "Standard Material 3 theme", "default"),
    RETRO_70("Retro '70", "Warm vintage colors", "retro_challenge_win"),
    MIDNIGHT("Midnight", "Deep blue dark theme", "win_20"),
    CHAMPIONS_GOLD("Champions Gold", "Luxurious gold accents", "golden_tournament_win"),
    ICE("Ice", "Cool blue and white", "clean_sheet_streak_5"),
    FIRE("Fire", "Red and orange intensity", "score_200_goals");
    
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
     * Parameters come in label, description, key order, matching each constant's argument list
     * above; since all three are strings, a swapped order would still compile.
     */
    private AppTheme(String label, String description, String unlockCondition) {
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
