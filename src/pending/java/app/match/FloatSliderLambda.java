/*
 * Forwards a captured label, step count and float value to MatchWidgets.drawComparisonHint each
 * time it is invoked with a composer.
 */
package app.match;

public final class FloatSliderLambda implements TwoArgAction {
    private final String label;
    private final int steps;
    private final float value;

    public FloatSliderLambda(String label, int steps, float value, int unused) {
        this.label = label;
        this.steps = steps;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1; {
                // The flag input is the constant 1, so the second invoke argument plays no part.
                int $changed = ComposeUtils.updateChangedFlags(1);
                String label = this.label;
                int steps = this.steps;
                float value = this.value;
                MatchWidgets.drawComparisonHint(label, steps, value, $composer, $changed);
                return Unit.a;
            }
    }
}
