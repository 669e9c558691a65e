/*
 * Holds one static lambda holder wrapping ScreenRenderer.BACK_21 with a fixed key.
 */
package app.match;

public abstract class ShareSettingKeys {
    public static final ComposableLambdaHolder keyShare;

    static {
        keyShare = new ComposableLambdaHolder(ScreenRenderer.BACK_21, false, -678493440);
    }

}
