/*
 * Builds a table indexed by MatchOutcome ordinal that maps WIN, LOSS and DRAW to the case numbers
 * 1, 2 and 3. The ordinal of any constant not listed here keeps the value 0.
 */
package app.match;

import app.betting.MatchOutcome;

// Ordinal lookup table for switches over MatchOutcome.
public abstract class MatchResultMapping {
    public static final int[] $SwitchMap$app$betting$MatchOutcome;

    static {
        int[] switchMap = new int[MatchOutcome.values().length];
        // Each assignment has its own guard. A constant missing at run time raises
        // NoSuchFieldError only for its own slot, which stays 0, and the remaining slots are still
        // filled.
        try {
            switchMap[MatchOutcome.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MatchOutcome.LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MatchOutcome.DRAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$betting$MatchOutcome = switchMap;
    }
}
