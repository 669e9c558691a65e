package app.match;

import app.answer.AnswerStatus;
import app.game3.SkillLevel;

/**
 * Maps SkillLevel ordinals to 1-based switch cases.
 */
public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        // The six levels take cases 1 to 6 in order. A constant missing at run time leaves its
        // slot at 0 instead of failing class loading.
        int[] levelMap = new int[SkillLevel.values().length];
        try {
            levelMap[SkillLevel.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[SkillLevel.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[SkillLevel.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[SkillLevel.Professional.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[SkillLevel.WorldClass.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[SkillLevel.Legend.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$game3$SkillLevel = levelMap;
        int[] statusMap = new int[AnswerStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnswerStatus correct = AnswerStatus.CORRECT;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AnswerStatus correct = AnswerStatus.CORRECT;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
