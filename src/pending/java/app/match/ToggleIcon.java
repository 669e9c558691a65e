/*
 * Composable callback that draws one of two painter resources, picked by selected, through
 * P.C0_2.a with a null second argument and a modifier built with 10. It skips drawing when the low
 * two bits of the int are 2 and composer.B() returns true.
 */
package app.match;

import app.ui.common.UiUtilsKt;

public final class ToggleIcon implements s6.e_2 {
    public final boolean selected;

    public ToggleIcon(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.o_2 composer = (S.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // selected is fixed at construction, so showing the other icon requires a new
            // ToggleIcon instance.
            P.C0_2.a(UiUtilsKt.painterResource(this.selected ? 2131165314 : 2131165322, composer, 0), null, androidx.compose.foundation.layout.c_2.k(e0.n_2.a, 10), 0L, composer, 432, 8);
        }
        return f6.F_2.a;
    }
}
