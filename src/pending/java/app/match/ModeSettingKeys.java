/*
 * Creates two static lambda holders, wrapping SettingKeys.keyPrimary and keySecondary with false
 * and fixed int keys.
 */
package app.match;

public abstract class ModeSettingKeys {
    public static final ComposableLambdaHolder keyPrimary;
    public static final ComposableLambdaHolder keySecondary;

    static {
        keyPrimary = new ComposableLambdaHolder(SettingKeys.keyPrimary, false, -1966182635);
        keySecondary = new ComposableLambdaHolder(SettingKeys.keySecondary, false, 1065599454);
    }

}
