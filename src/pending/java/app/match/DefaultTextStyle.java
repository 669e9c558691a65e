/*
 * Holds one shared holder wrapping ThemeLambdaA.DEFAULT_STYLE, built once at class initialization.
 */
package app.match;

import app.ui.runtime.ComposableLambdaHolder;

public abstract class DefaultTextStyle {

    public static final ComposableLambdaHolder defaultStyle;

    static {
        defaultStyle = new ComposableLambdaHolder(ThemeLambdaA.DEFAULT_STYLE, false, -529982503);
    }
}
