/*
 * Builds a lookup table, indexed by Difficulty ordinal, that gives each of the six listed
 * difficulty constants a fixed case number from 1 to 6, so switch code can branch on a level
 * without depending on declaration order.
 */
package app.match;

import app.catalogue.MatchLevel;
import app.game3.Difficulty;

public abstract class LevelSwitchMap {
    /**
     * Any Difficulty constant not assigned below keeps the default entry 0.
     */
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        int[] levelMap = new int[Difficulty.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only and the rest of the table still fills.
        try {
            levelMap[Difficulty.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Difficulty.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Difficulty.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Difficulty.Professional.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Difficulty.WorldClass.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Difficulty.Legend.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$game3$SkillLevel = levelMap;
        int[] statusMap = new int[MatchLevel.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MatchLevel correct = MatchLevel.CORRECT;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MatchLevel correct = MatchLevel.CORRECT;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
