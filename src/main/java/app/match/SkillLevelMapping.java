/*
 * Builds a table indexed by Difficulty ordinal that maps Legend, WorldClass, Professional,
 * SemiPro, Amateur and Beginner to the case numbers 1 to 6, so a switch can branch on a fixed
 * number. Ordinals of unlisted constants keep the value 0.
 */
package app.match;

import app.game3.Difficulty;

// Ordinal lookup table for switches over SkillLevel.
public abstract class SkillLevelMapping {
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        // The table is sized from values(), so the ordinal of every constant, including any not
        // assigned below, is a valid index.
        int[] switchMap = new int[Difficulty.values().length];
        try {
            switchMap[Difficulty.Legend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Difficulty.WorldClass.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Difficulty.Professional.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Difficulty.SemiPro.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Difficulty.Amateur.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Difficulty.Beginner.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The array is published to the final field only after all six guarded assignments have
        // run.
        $SwitchMap$app$game3$SkillLevel = switchMap;
    }
}
