package app.match;

import app.game3.SkillLevel;

/**
 * Switch table mapping SkillLevel ordinals to cases 1..3; unlisted ordinals stay 0.
 */
public abstract class LevelSwitchMap3 {
    public static final int[] $SwitchMap$app$game3$SkillLevel;

    static {
        int[] map = new int[SkillLevel.values().length];
        // Catching NoSuchFieldError lets the table build even if a listed constant is absent at
        // runtime.
        try {
            map[SkillLevel.Beginner.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SkillLevel.Amateur.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SkillLevel.SemiPro.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$game3$SkillLevel = map;
    }
}
