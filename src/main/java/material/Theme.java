// Shim: Theme holds MaterialTheme.colorScheme and .typography (read with the composer) and HorizontalDivider.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Theme {
    private Theme() {}

    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    /** HorizontalDivider(modifier, thickness, color) with the compiler's masks; a default bit keeps the default. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Its JVM name carries the mangling of its inline-class parameters, which Java cannot spell.
        for (java.lang.reflect.Method method : DividerKt.class.getMethods()) {
            if (method.getName().startsWith("HorizontalDivider-") && method.getParameterCount() == 6) {
                try {
                    method.invoke(null, modifier, thickness, color, composer, changed, defaults);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
