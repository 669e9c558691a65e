/*
 * Wraps a confetti call as a two-argument callback: invoke casts its first argument to a Composer,
 * ignores the second, and passes the stored action and adjusted flags to
 * AppHelpers.ConfettiEffect.
 */
package app.match;

import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.util.AppHelpers;

public final class ActionButtonLambda implements TwoArgAction {
    public final int kind;
    public final int action;
    public final int flags;

    public ActionButtonLambda(int action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches run the same code, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
            {
                // The stored flags get bit 0 set before updateChangedFlags; for example, flags 4
                // become 5.
                int updateChangedFlags = ComposeUtils.updateChangedFlags((int)(this.flags | 1));
                AppHelpers.ConfettiEffect(this.action, (Composer)p0, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default:
            {
                int updateChangedFlags = ComposeUtils.updateChangedFlags((int)(this.flags | 1));
                AppHelpers.ConfettiEffect(this.action, (Composer)p0, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
