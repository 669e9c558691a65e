/*
 * Builds a lookup table once, at class load, that turns each Difficulty constant's ordinal into a
 * small case number for switch statements over difficulties.
 */
package app.match;

import app.game3.Difficulty;

public abstract class LegendTierMapping {
    // Switch case labels indexed by tier ordinal.
    public static final int[] $SwitchMap$app$game3$PlayerTier;

    static {
        // The table is sized to the run-time Difficulty count, and any ordinal not assigned below
        // keeps 0.
        int[] is = new int[Difficulty.values().length];
        try {
            // Each try catches NoSuchFieldError, so a constant missing at run time leaves its slot
            // at 0 instead of failing class load. WorldClass maps to 1 and Professional maps to 6.
            is[Difficulty.WorldClass.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Difficulty.Legend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Difficulty.Beginner.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Difficulty.Amateur.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Difficulty.SemiPro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Difficulty.Professional.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$game3$PlayerTier = is;
    }

}
