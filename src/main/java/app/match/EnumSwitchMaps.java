/*
 * Builds two int lookup tables indexed by enum ordinal, one for MatchOutcome and one for
 * Difficulty. Code can then switch on fixed case numbers instead of raw ordinals. Each listed
 * constant gets a number counting up from 1 in the order written, and any slot left at 0 matches
 * no case.
 */
package app.match;

import app.game3.Difficulty;
import app.betting.MatchOutcome;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$results$MatchResult;
    public static final int[] $SwitchMap$app$game3$Level;

    static {
        // The table length comes from values().length, so a new constant grows the table and its
        // slot stays 0. Each write sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only that entry. For example, Difficulty.SemiPro always maps to
        // 3 whatever its ordinal is.
        int[] resultMap = new int[MatchOutcome.values().length];
        try {
            resultMap[MatchOutcome.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMap[MatchOutcome.LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMap[MatchOutcome.DRAW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$results$MatchResult = resultMap;
        int[] levelMap = new int[Difficulty.values().length];
        try {
            levelMap[Difficulty.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Difficulty.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Difficulty.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Difficulty.Professional.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Difficulty.WorldClass.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Difficulty.Legend.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$Level = levelMap;
    }
}
