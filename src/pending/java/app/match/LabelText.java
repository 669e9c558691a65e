/*
 * Draws a single label string in the theme's body style at a smaller font size, unless the
 * composer allows the call to be skipped.
 */
package app.match;

import androidx.compose.foundation.layout.a_2;
import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.material.LocalTypography;
import app.material.TextComposable;
import app.material.TypographyHolder;
import app.modifier.ActionBarState;
import app.modifier.ModifierCompanion;
import app.runtime.Composer;
import app.ui.color.TextColor;
import app.ui.text.TextStyle;
import app.util.AppHelpers;

public final class LabelText implements TwoArgAction {
    public final String label;
    /**
     * Passed unchanged as the third argument of TextComposable.text; invoke reads it nowhere else.
     */
    public final long timeMillis;

    public LabelText(String label, long timeMillis) {
        this.label = label;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skipping happens only when the low two bits of the second argument equal 2 and the
        // composer is skipping; any other combination redraws the text.
        if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Body style shrunk to a 9sp font size
            TextStyle style = TextStyle.copy$default(((TypographyHolder) composer.consume(LocalTypography.Key)).bodyStyle, 0L, AppHelpers.intToTextUnit(9), null, null, 0L, 0L, null, 16777213);
            ActionBarState modifier = a_2.o(ModifierCompanion.Instance, 4, 1);
            TextComposable.text(this.label, modifier, this.timeMillis, 0L, TextColor.Default, 0L, null, 0L, 0, false, 0, 0, style, composer, 196656, 0, 65496);
        }
        return Unit.INSTANCE;
    }
}
