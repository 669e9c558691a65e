/*
 * Forwards a stored value and a derived flags int to a ComposableLambdaHolder, or skips the group
 * when the composer allows it.
 */
package app.match;

import app.func.TwoArgAction;
import app.kotlin.Unit;
import app.runtime.Composer;
import app.ui.runtime.ComposableLambdaHolder;

public final class StyledTextLambda implements TwoArgAction {
    public final ComposableLambdaHolder style;
    public final Object text;
    public final int flags;

    public StyledTextLambda(ComposableLambdaHolder composableLambdaHolder, Object object, int n) {
        this.style = composableLambdaHolder;
        this.text = object;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        if ((((Number)p1).intValue() & 3) != 2 || !composer.isSkipping()) {
            // The shift binds tighter than the mask, so only bit 9 of flags survives, as bit 3:
            // flags 512 gives 8, and flags 448 gives 0.
            Integer n = this.flags >> 6 & 8;
            this.style.invoke(this.text, composer, n);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
