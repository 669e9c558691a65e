/*
 * Renders the integer held in a MutableCell as a short text label in one of two formats chosen by
 * kind. Kind 0 gives a one-based number in caption style with the muted colour. Any other kind
 * gives minutes and seconds in label style with the accent colour.
 */
package app.match;

import androidx.compose.foundation.layout.a_2;
import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.material.LocalTypography;
import app.material.TextComposable;
import app.material.TypographyHolder;
import app.modifier.ModifierCompanion;
import app.runtime.CanvasUtils;
import app.runtime.Composer;
import app.runtime.MutableCell;
import app.ui.color.TextColor;
import app.ui.text.TextStyle;

public final class CounterTextLambda implements TwoArgAction {
    public final int kind;
    public final MutableCell counter;

    public CounterTextLambda(MutableCell counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p0;
                // Nothing is drawn only when the low two bits of the second argument equal 2 and
                // the composer reports it may skip; in that case the group is skipped, and in
                // every other case the text is emitted.
                if ((((Number)p1).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The shown number is one more than the stored value, so a counter of 4
                    // displays " #5 ".
                    String string2 = CanvasUtils.format(" #", this.counter.get() + 1, " ");
                    TextStyle captionStyle = ((TypographyHolder)composer.consume(LocalTypography.Key)).captionStyle;
                    TextColor muted = TextColor.Muted;
                    TextComposable.text(string2, a_2.o(ModifierCompanion.Instance, 8, 2), 0L, 0L, muted, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 196656, 0, 65500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Counter shown as minutes:seconds
                    int n = this.counter.get() / 60;
                    int n2 = this.counter.get() % 60;
                    // For a counter of 125, n is 2 and n2 is 5, and the %02d pad yields " 2:05 ".
                    String string2 = " " + n + ":" + String.format("%02d", n2) + " ";
                    TextStyle labelStyle = ((TypographyHolder)composer.consume(LocalTypography.Key)).labelStyle;
                    TextColor accent = TextColor.Accent;
                    TextComposable.text(string2, a_2.o(ModifierCompanion.Instance, 8, 4), 0L, 0L, accent, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196656, 0, 65500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
