/*
 * Creates five static composable lambda holders once, when the class is first used, each wrapping
 * an existing lambda with false and a fixed int key.
 */
package app.match;

public abstract class DraftSettingKeys {
    public static final ComposableLambdaHolder keyFirst;
    public static final ComposableLambdaHolder keySecond;
    public static final ComposableLambdaHolder keyThird;
    public static final ComposableLambdaHolder keyFourth;
    public static final ComposableLambdaHolder keyFifth;

    static {
        // Unlike the other four, the first holder wraps ScreenRenderer.BACK_20 rather than a
        // SettingKeys member.
        keyFirst = new ComposableLambdaHolder(ScreenRenderer.BACK_20, false, -2088486802);
        keySecond = new ComposableLambdaHolder(SettingKeys.keySecond, false, 102472540);
        keyThird = new ComposableLambdaHolder(SettingKeys.keyThird, false, 1073961528);
        keyFourth = new ComposableLambdaHolder(SettingKeys.keyFourth, false, -1155414509);
        keyFifth = new ComposableLambdaHolder(SettingKeys.keyFifth, false, 2000716281);
    }

}
