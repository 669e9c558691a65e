/*
 * Maps each Difficulty ordinal to case number 1, 2 or 3 for Beginner, Amateur and SemiPro. Other
 * constants stay 0, and any of the three missing at run time is skipped.
 */
package app.match;

import app.game3.Difficulty;

public abstract class LevelSwitchMap3 {
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        int[] map = new int[Difficulty.values().length];
        try {
            map[Difficulty.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Difficulty.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Difficulty.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$SkillLevel = map;
    }
}
