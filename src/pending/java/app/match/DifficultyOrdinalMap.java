package app.match;

import app.game3.QuizDifficulty;

/**
 * Case index per QuizDifficulty ordinal, for switching over difficulties.
 */
public abstract class DifficultyOrdinalMap {

    public static final int[] CASE_BY_ORDINAL;

    static {
        // Sizing by values().length means every ordinal indexes safely. Difficulties with no entry
        // keep case 0.
        int[] cases = new int[QuizDifficulty.values().length];
        // Each assignment is guarded on its own, so a missing constant leaves its slot at 0
        // instead of failing class initialisation. Case numbers follow this listing order, not the
        // enum order.
        try {
            cases[QuizDifficulty.WorldClass.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[QuizDifficulty.Legend.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[QuizDifficulty.Beginner.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[QuizDifficulty.Amateur.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[QuizDifficulty.SemiPro.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[QuizDifficulty.Professional.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = cases;
    }
}
