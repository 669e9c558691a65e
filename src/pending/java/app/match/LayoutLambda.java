/*
 * Bundles fifteen Function0 callbacks with a f6.k_2 value, width, height, weight, gravity and two
 * paddings, and on invoke hands them all to OffsetUtils.ActionLayout together with the Composer
 * from o1. Constructor parameters and ActionLayout arguments share one order, callbacks first,
 * then style, sizes, weight, gravity and paddings, so a new value must go in the same slot in
 * both.
 */
package app.match;

import S.Composer;
import app.widgets.OffsetUtils;
import f6.Unit;
import s6.Function0;
import s6.Function2;

public final class LayoutLambda implements Function2 {

    public final f6.k_2 style;
    public final int widthPx;
    public final int heightPx;
    public final float weight;
    public final int gravity;
    public final Function0 content;
    public final Function0 header;
    public final Function0 footer;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 background;
    public final Function0 border;
    public final Function0 overlay;
    public final Function0 badge;
    public final Function0 icon;
    public final Function0 label;
    public final Function0 subtitle;
    public final Function0 action;
    public final Function0 hint;
    public final Function0 trailer;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Fifteen parameters share the type Function0, so swapping two at a call site still compiles
     * and only shows up as the wrong callback running; match arguments to names with care.
     */
    public LayoutLambda(Function0 content, Function0 header, Function0 footer,
                        Function0 leading, Function0 trailing, Function0 background,
                        Function0 border, Function0 overlay, Function0 badge,
                        Function0 icon, Function0 label, Function0 subtitle,
                        Function0 action, Function0 hint, Function0 trailer,
                        f6.k_2 style, int widthPx, int heightPx, float weight, int gravity,
                        int paddingStart, int paddingEnd, int defaultMode) {
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.background = background;
        this.border = border;
        this.overlay = overlay;
        this.badge = badge;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.hint = hint;
        this.trailer = trailer;
        this.style = style;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.weight = weight;
        this.gravity = gravity;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Computed from the literal 1 on every call, independent of o2, and passed last after the
        // composer.
        int res = S.d_2.Z(1);
        int padStart = paddingStart;
        int padEnd = paddingEnd;
        // o1 must be a Composer or the cast throws; padStart and padEnd are just local copies of
        // the fields.
        OffsetUtils.ActionLayout(content, header, footer, leading, trailing, background, border, overlay,
                badge, icon, label, subtitle, action, hint, trailer, style, widthPx, heightPx,
                weight, gravity, padStart, padEnd, (Composer) o1, res);
        return Unit.INSTANCE;
    }
}
