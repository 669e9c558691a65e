// Shim: TypographyLocals.LOCAL_TYPOGRAPHY is material3's LocalTypography (what MaterialTheme.typography reads).
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    private TypographyLocals() {}

    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();
}
