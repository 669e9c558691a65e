/*
 * Builds a lookup from each Difficulty ordinal to a switch case number from 1 to 6, so callers can
 * branch on difficulty through a plain int. Any slot left unset stays 0.
 */
package app.match;

import app.game3.Difficulty;

/**
 * Case index per QuizDifficulty ordinal, for switching over difficulties.
 */
public abstract class DifficultyOrdinalMap {

    public static final int[] CASE_BY_ORDINAL;

    static {
        // The array is sized from the current enum, so each ordinal is a valid index.
        int[] cases = new int[Difficulty.values().length];
        try {
            // If the constant is missing at run time, NoSuchFieldError is swallowed and the slot
            // stays 0, while the remaining entries are still filled.
            cases[Difficulty.WorldClass.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Difficulty.Legend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Difficulty.Beginner.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Difficulty.Amateur.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Difficulty.SemiPro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Difficulty.Professional.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Published only after all six assignments have been attempted.
        CASE_BY_ORDINAL = cases;
    }
}
