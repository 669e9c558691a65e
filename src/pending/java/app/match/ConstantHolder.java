package app.match;

import composable.ComposableLambdaHolder;

public abstract class ConstantHolder {
    /**
     * A single holder built when the class loads and shared by every caller.
     */
    public static final ComposableLambdaHolder DEFAULT_FLAG = new ComposableLambdaHolder(ScreenRenderer.BACK_19, false, -1890736739);
}
