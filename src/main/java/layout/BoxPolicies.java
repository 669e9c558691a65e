// Shim: BoxPolicies.boxPolicy is BoxKt.maybeCachedBoxMeasurePolicy (Box's measure policy).
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxPolicies {
    private BoxPolicies() {}

    /**
     * Returns Box's measure policy for the content alignment; with propagateMinConstraints true,
     * the box's incoming minimum constraints pass to its children instead of being relaxed to
     * zero.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
