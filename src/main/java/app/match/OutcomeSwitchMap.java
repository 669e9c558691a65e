/*
 * Maps MatchOutcome ordinals to case numbers, WIN to 1 and LOSS to 2, with any other constant left
 * at 0 and each entry guarded against a missing constant.
 */
package app.match;

import app.betting.MatchOutcome;

public abstract class OutcomeSwitchMap {
    public static final int[] $SwitchMap$app$outcome$MatchOutcome;

    static {
        int[] outcomeMap = new int[MatchOutcome.values().length];
        try {
            outcomeMap[MatchOutcome.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            outcomeMap[MatchOutcome.LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$outcome$MatchOutcome = outcomeMap;
    }
}
