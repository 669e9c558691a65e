/*
 * A static table, filled at class load, that maps each MatchResult ordinal to 1, 2 or 3 for WIN,
 * DRAW and LOSS. A constant missing at run time is skipped, and its slot stays 0.
 */
package app.match;

import app.betting.MatchResult;

public abstract class ResultMapping {
    public static final int[] $SwitchMap$c6$MatchResult;

    static {
        int[] mapping = new int[MatchResult.values().length];
        try {
            mapping[MatchResult.WIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchResult.DRAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MatchResult.LOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$c6$MatchResult = mapping;
    }
}
