/*
 * Declares nineteen shared ComposableLambdaHolder constants, each wrapping a content lambda read
 * from ThemeLambdaA, ThemeLambdaB or ButtonContentLambda together with false and a fixed int. The
 * holders are built once, in declaration order, when the class is first initialized, and reading
 * those static lambda fields initializes the classes they belong to first.
 */
package app.match;

import app.compose.ComposableLambdaHolder;

/**
 * Declared abstract and holds only static fields, so it is used as a container rather than
 * instantiated; despite the key prefix on every field, each one holds a lambda holder, not a
 * string key.
 */
public abstract class ConfigKeys {
    /**
     * Every holder here gets false as its second argument and its own int literal, no two alike in
     * this class; four take lambdas from ThemeLambdaA, five from ThemeLambdaB and ten from
     * ButtonContentLambda.
     */
    public static final ComposableLambdaHolder keyShowHints = new ComposableLambdaHolder(ThemeLambdaA.showHintsContent, false, 972484453);
    public static final ComposableLambdaHolder keyAutoSave = new ComposableLambdaHolder(ThemeLambdaA.autoSaveContent, false, -303296218);
    public static final ComposableLambdaHolder keyHapticFeedback = new ComposableLambdaHolder(ButtonContentLambda.hapticFeedbackContent, false, 320692322);
    public static final ComposableLambdaHolder keyAnimations = new ComposableLambdaHolder(ThemeLambdaB.animationsContent, false, 1191513921);
    public static final ComposableLambdaHolder keyCompactMode = new ComposableLambdaHolder(ThemeLambdaB.compactModeContent, false, -441981197);
    public static final ComposableLambdaHolder keyHighContrast = new ComposableLambdaHolder(ThemeLambdaA.highContrastContent, false, 1565589254);
    public static final ComposableLambdaHolder keyShowTimer = new ComposableLambdaHolder(ThemeLambdaB.showTimerContent, false, 676889080);
    public static final ComposableLambdaHolder keyLargeText = new ComposableLambdaHolder(ThemeLambdaB.largeTextContent, false, 175429294);
    public static final ComposableLambdaHolder keyReduceMotion = new ComposableLambdaHolder(ThemeLambdaB.reduceMotionContent, false, 655336692);
    public static final ComposableLambdaHolder keyAutoStart = new ComposableLambdaHolder(ButtonContentLambda.autoStartContent, false, 1156097083);
    public static final ComposableLambdaHolder keyConfirmExit = new ComposableLambdaHolder(ButtonContentLambda.confirmExitContent, false, 1272747183);
    public static final ComposableLambdaHolder keyShowNames = new ComposableLambdaHolder(ButtonContentLambda.showNamesContent, false, 460806164);
    public static final ComposableLambdaHolder keyFullScreen = new ComposableLambdaHolder(ButtonContentLambda.fullScreenContent, false, 750655186);
    public static final ComposableLambdaHolder keyExtraSounds = new ComposableLambdaHolder(ButtonContentLambda.extraSoundsContent, false, 153305387);
    public static final ComposableLambdaHolder keyLeftHanded = new ComposableLambdaHolder(ButtonContentLambda.leftHandedContent, false, 1038522217);
    public static final ComposableLambdaHolder keyMusicOn = new ComposableLambdaHolder(ButtonContentLambda.musicOnContent, false, -431505513);
    public static final ComposableLambdaHolder keyShowGrid = new ComposableLambdaHolder(ThemeLambdaA.showGridContent, false, 52444426);
    public static final ComposableLambdaHolder keyAutoRotate = new ComposableLambdaHolder(ButtonContentLambda.autoRotateContent, false, -1735821936);
    public static final ComposableLambdaHolder keyShowScore = new ComposableLambdaHolder(ButtonContentLambda.showScoreContent, false, -1120119986);
}
