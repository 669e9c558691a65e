// Shim: ThemeState.isDarkTheme is foundation's isSystemInDarkTheme().
package appearance;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class ThemeState {
    private ThemeState() {}

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
