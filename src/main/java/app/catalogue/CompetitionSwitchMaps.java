/*
 * Fills two ordinal-indexed int tables once, in the static initializer. Each Competition
 * constant's slot gets a case number from 1 to 9, and each Difficulty constant's slot gets one
 * from 1 to 6. A lookup like table[LIGUE_1.ordinal()] therefore yields 2 wherever LIGUE_1 sits in
 * the enum.
 */
package app.catalogue;

import app.game3.Competition;
import app.game3.Difficulty;

/* Ordinal lookup tables used by switches over Competition and SkillLevel. */
public abstract class CompetitionSwitchMaps {
    /**
     * Its length equals Competition.values().length at class load, and any constant not listed
     * below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$game3$Competition;
    /**
     * Indexed by Difficulty ordinals; for example, the slot for Difficulty.SemiPro holds 3.
     */
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        int[] competitions = new int[Competition.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one absent constant leaves
        // just that slot at 0 while the others are still filled.
        try {
            competitions[Competition.EKSTRAKLASA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.LIGUE_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.BUNDESLIGA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.WORLD_CUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.EURO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.SERIE_A.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.LA_LIGA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.PREMIER_LEAGUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            competitions[Competition.CHAMPIONS_LEAGUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$game3$Competition = competitions;
        int[] skillLevels = new int[Difficulty.values().length];
        try {
            skillLevels[Difficulty.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            skillLevels[Difficulty.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            skillLevels[Difficulty.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            skillLevels[Difficulty.WorldClass.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            skillLevels[Difficulty.Legend.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            skillLevels[Difficulty.Professional.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$game3$SkillLevel = skillLevels;
    }
}
