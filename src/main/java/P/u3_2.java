// Shim: P.u3_2.a is material3's LocalTypography.
package P;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class u3_2 {
    private u3_2() {}

    /**
     * The composition local through which material3 components read the current Typography,
     * fetched once when the class initializes.
     */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
