/*
 * Holds a boolean, a count and an a0.a_2 value, and on invoke passes them with the Composer from
 * o1 and the result of S.d_2.Z(0x1b1) to OffsetUtils.ToggleContent, returning Unit.INSTANCE.
 */
package app.match;

import S.Composer;
import app.widgets.OffsetUtils;
import f6.Unit;
import s6.Function2;

public final class RunDelegateLambda implements Function2 {

    public final boolean enabled;
    public final int count;
    public final a0.a_2 key;

    public RunDelegateLambda(boolean enabled, int count, a0.a_2 key, int defaultMode) {
        this.enabled = enabled;
        this.count = count;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is Integer changed value (ignored)
        int res = S.d_2.Z(0x1b1);
        OffsetUtils.ToggleContent(enabled, count, key, (Composer) o1, res);
        return Unit.INSTANCE;
    }
}
