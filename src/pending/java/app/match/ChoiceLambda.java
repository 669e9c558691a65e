package app.match;

import S.Composer;
import app.ui.ComposeUiUtils;
import app.widgets.OffsetUtils;
import f6.Unit;
import s6.Function0;
import s6.Function2;

/**
 * Holds layout values and a selection callback, and on invoke forwards them to one of two static
 * calls picked by mode: 0 goes to OffsetUtils.RatioLayout, any other value to
 * ComposeUiUtils.OverlayBackground. The constructor used fixes the mode.
 */
public final class ChoiceLambda implements Function2 {

    public final int mode;
    public final float ratio;
    public final int padding;
    public final int spacing;
    public final int startIndex;
    public final int endIndex;
    public final Function0 onSelect;

    /**
     * Differs from the other constructor only by swapping the float and the second int; with three
     * int arguments both apply through widening and the call will not compile, so pass ratio as a
     * float.
     */
    public ChoiceLambda(int startIndex, float ratio, int endIndex, int padding, int spacing, Function0 onSelect, int defaultMode) {
        this.mode = 1;
        this.ratio = ratio;
        this.padding = padding;
        this.spacing = spacing;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onSelect = onSelect;
    }

    public ChoiceLambda(int startIndex, int endIndex, float ratio, int padding, int spacing, Function0 onSelect, int defaultMode) {
        this.mode = 0;
        this.ratio = ratio;
        this.padding = padding;
        this.spacing = spacing;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both branches pass ratio, startIndex, endIndex, padding, spacing, the S.d_2.Z(1) result,
        // the composer and onSelect in that order; only the target call differs.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o1;
                int flags = S.d_2.Z(0x1);
                int space = spacing;
                int idx = startIndex;
                int size = endIndex;
                OffsetUtils.RatioLayout(ratio, idx, size, padding, space, flags, composer, onSelect);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                int flags = S.d_2.Z(0x1);
                int space = spacing;
                int idx = startIndex;
                int size = endIndex;
                ComposeUiUtils.OverlayBackground(ratio, idx, size, padding, space, flags, composer, onSelect);
                return Unit.INSTANCE;
            }
        }
    }
}
