/*
 * Draws a captured label together with a duration in milliseconds through
 * MatchWidgets.drawTintedLabel. It uses flags from the constant 55 and ignores the second invoke
 * argument.
 */
package app.match;

public final class TimerLabelLambda implements TwoArgAction {
    private final long durationMs;
    private final String label;

    public TimerLabelLambda(int unused, long durationMs, String label) {
        this.durationMs = durationMs;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        int changedFlags = ComposeUtils.updateChangedFlags(55);
        String label = this.label;
        MatchWidgets.drawTintedLabel(durationMs, label, $composer, changedFlags);
        return Unit.a;
    }
}
