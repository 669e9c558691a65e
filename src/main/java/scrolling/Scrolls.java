// Shim: Scrolls.rememberState is rememberScrollState(); Scrolls.scroll the horizontal scroll modifier.
package scrolling;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolls {
    private Scrolls() {}

    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll$default(modifier, state, false, null, false, 14, null);
    }
}
