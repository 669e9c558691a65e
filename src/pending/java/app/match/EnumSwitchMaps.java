package app.match;

import app.game3.Level;
import app.betting.MatchResult;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$results$MatchResult;
    public static final int[] $SwitchMap$app$game3$Level;

    static {
        // Each array is sized from values() when the class is first used and holds a 1-based case
        // number per constant. A constant not listed here stays 0.
        int[] resultMap = new int[MatchResult.values().length];
        // Catching NoSuchFieldError lets initialisation finish when a listed constant no longer
        // exists. That entry is simply left unset.
        try {
            resultMap[MatchResult.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMap[MatchResult.LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultMap[MatchResult.DRAW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$results$MatchResult = resultMap;
        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[Level.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Level.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Level.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Level.Professional.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Level.WorldClass.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelMap[Level.Legend.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$Level = levelMap;
    }
}
