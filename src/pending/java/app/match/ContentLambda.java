/*
 * Captures a DraftSessionViewModel, a long delay value, two callbacks and a Bb value, then on
 * invoke passes them with the Composer from o1 to ComposeHelpers.TimedContent and returns
 * Unit.INSTANCE.
 */
package app.match;

import S.Composer;
import app.squad.DraftSessionViewModel;
import app.ui2.ComposeHelpers;
import com.google.android.gms.internal.ads.Bb;
import f6.Unit;
import s6.Function0;
import s6.Function2;

public final class ContentLambda implements Function2 {

    public final DraftSessionViewModel source;
    public final long delayMillis;
    public final Function0 onShown;
    public final Function0 onDismissed;
    public final Bb analytics;

    public ContentLambda(DraftSessionViewModel source, long delayMillis, Function0 onShown,
                         Function0 onDismissed, Bb analytics, int changed) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is Integer changed (ignored)
        int changedFlags = S.d_2.Z(32769);
        DraftSessionViewModel src = this.source;
        Function0 dismiss = this.onDismissed;
        Bb ana = this.analytics;
        // o1 must be a Composer or the cast throws; the last argument is computed from the literal
        // 32769 alone, not from o2.
        ComposeHelpers.TimedContent(src, delayMillis, onShown, dismiss, ana, (Composer) o1, changedFlags);
        return Unit.INSTANCE;
    }
}
