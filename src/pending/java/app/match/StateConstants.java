/*
 * Ten shared ComposableLambdaHolder constants, created once when the class loads. Each one wraps a
 * content object from MenuButtonContent, ScreenRenderer or RegionIcons together with false and a
 * fixed integer key.
 */
package app.match;

import composable.ComposableLambdaHolder;

public abstract class StateConstants {
    /**
     * Field names do not follow the wrapped content; for example, DEFAULT_MODE wraps
     * PLUS_100_BUTTON. Check the first argument, not the field name, when picking a holder.
     */
    public static final ComposableLambdaHolder DEFAULT_MODE = new ComposableLambdaHolder(MenuButtonContent.PLUS_100_BUTTON, false, -668106855);
    public static final ComposableLambdaHolder HOME_MODE = new ComposableLambdaHolder(ScreenRenderer.SEARCH_ICON_PANEL, false, -270725926);
    public static final ComposableLambdaHolder AWAY_MODE = new ComposableLambdaHolder(ScreenRenderer.DROPDOWN, false, -1501984814);
    public static final ComposableLambdaHolder TIMEOUT_MODE = new ComposableLambdaHolder(MenuButtonContent.TIMEOUT_BUTTON, false, -612501881);
    public static final ComposableLambdaHolder OVERTIME_MODE = new ComposableLambdaHolder(MenuButtonContent.BATTLES_BUTTON, false, 655969776);
    public static final ComposableLambdaHolder PENALTY_MODE = new ComposableLambdaHolder(MenuButtonContent.QUIZ_BUTTON, false, -886471079);
    public static final ComposableLambdaHolder HALFTIME_MODE = new ComposableLambdaHolder(MenuButtonContent.GRID_BUTTON, false, 806111119);
    public static final ComposableLambdaHolder FULLTIME_MODE = new ComposableLambdaHolder(MenuButtonContent.PREDICT_BUTTON, false, -736329736);
    public static final ComposableLambdaHolder REGION_MODE = new ComposableLambdaHolder(RegionIcons.ALL, false, 956252462);
    public static final ComposableLambdaHolder QUEUE_MODE = new ComposableLambdaHolder(MenuButtonContent.WHO_LABEL_BUTTON, false, -586188393);
}
