// Shim: layouts.Columns.measurePolicy is ColumnKt.columnMeasurePolicy.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Columns {
    private Columns() {}

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return layout.ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
