/*
 * Builds one int table at class initialization, sized by the number of Difficulty constants and
 * indexed by ordinal, which maps Beginner through Legend to case numbers 1 to 6 in that order.
 */
package app.match;

import app.game3.Difficulty;

public abstract class SkillLevelSwitchMap {

    /**
     * Any Difficulty constant outside the six listed keeps 0, so a reader of this table must treat
     * 0 as no listed case.
     */
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        // Ordinal-to-case table; constants missing at runtime are skipped.
        int[] arr = new int[Difficulty.values().length];
        try {
            arr[Difficulty.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Difficulty.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Difficulty.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Difficulty.Professional.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Difficulty.WorldClass.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            arr[Difficulty.Legend.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$game3$SkillLevel = arr;
    }
}
