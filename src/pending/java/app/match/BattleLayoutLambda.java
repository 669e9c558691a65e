/*
 * Captures the inputs of one battle layout screen. Each time it is invoked with a composer, it
 * forwards all twelve of them unchanged to MatchContent.renderBattleLayout. The second invoke
 * argument is not read, and the result is always Unit.a.
 */
package app.match;

import app.engine.EngineConfig;
import java.util.List;

public final class BattleLayoutLambda implements TwoArgAction {
    private final List rows;
    private final boolean enabled;
    private final EngineConfig style;
    private final int width;
    private final int height;
    private final List leftItems;
    private final List rightItems;
    private final List footerItems;
    private final String title;
    private final Function0Action onPrimary;
    private final Function0Action onSecondary;
    private final DrawScopeBlock onDismiss;

    /**
     * Arguments are stored in the same order renderBattleLayout expects them, so the constructor
     * and invoke must change together when the layout gains or loses a parameter.
     */
    public BattleLayoutLambda(List rows, boolean enabled, EngineConfig style, int width, int height,
            List leftItems, List rightItems, List footerItems, String title,
            Function0Action onPrimary, Function0Action onSecondary, DrawScopeBlock onDismiss, int unused) {
        this.rows = rows;
        this.enabled = enabled;
        this.style = style;
        this.width = width;
        this.height = height;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.footerItems = footerItems;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        // The flag value passed to renderBattleLayout is derived from a fixed constant, not from
        // the caller's second argument.
        int changedFlags = ComposeUtils.updateChangedFlags(805306369);
        String header = this.title;
        Function0Action onSecondary = this.onSecondary;
        DrawScopeBlock onDismiss = this.onDismiss;
        MatchContent.renderBattleLayout(this.rows, this.enabled, this.style, this.width, this.height, this.leftItems,
                this.rightItems, this.footerItems, header, this.onPrimary, onSecondary, onDismiss,
                $composer, changedFlags);
        return Unit.a;
    }
}
