/*
 * A two-argument callback that redraws ComposeHelpers.progressRing with its captured resource id,
 * color, value and modifier, taking the Composer from the first argument.
 */
package app.match;

import app.ui2.ComposeHelpers;
import core.Unit;
import functions.TwoArgAction;
import runtime.ChangedFlags;
import runtime.Composer;

public final class ProgressAction implements TwoArgAction {
    public final int $phraseRes;
    public final int $color;
    public final float $value;
    public final int $$dirty;
    public final int $modifier;

    public ProgressAction(int $phraseRes, int $color, float $value, int $$dirty, int $modifier) {
        this.$phraseRes = $phraseRes;
        this.$color = $color;
        this.$value = $value;
        this.$$dirty = $$dirty;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured dirty bits are OR-ed with 1 before ChangedFlags.update; for example, a
        // $$dirty of 6 becomes 7. $modifier is passed after the flags.
        ComposeHelpers.progressRing(this.$phraseRes, this.$color, this.$value, $composer, ChangedFlags.update(this.$$dirty | 1), this.$modifier);
        return Unit.INSTANCE;
    }
}
