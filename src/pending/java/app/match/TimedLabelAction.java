/*
 * Passes a label, fraction, duration and style to DraftScreens.StatusLine when caseIndex is 0, and
 * to AppHelpers.LabeledValueCard for any other index, with the composer and S.d_2.Z(7) as the last
 * two arguments. The second argument is cast to Integer and checked for null through getClass, but
 * its value is not passed on. Both paths return f6.F_2.a.
 */
package app.match;

import app.draft.DraftScreens;
import app.util.AppHelpers;

/* Merged composable lambdas; caseIndex selects the body that runs. */
public final class TimedLabelAction implements s6.e_2 {
    public final int caseIndex;
    public final String label;
    public final float fraction;
    public final long durationMillis;
    public final e0.q_2 style;

    public TimedLabelAction(String label, float fraction, long durationMillis, e0.q_2 style,
            int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.fraction = fraction;
        this.durationMillis = durationMillis;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every index other than 0, negative ones included, draws LabeledValueCard.
        switch (caseIndex) {
            case 0:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    // Both branches give Z the same constant 7, so they differ only in which
                    // function they draw.
                    int changedBits = S.d_2.Z(7);
                    String label = this.label;
                    long durationMillis = this.durationMillis;
                    e0.q_2 style = this.style;
                    DraftScreens.StatusLine(label, fraction, durationMillis, style, composer, changedBits);
                    return f6.F_2.a;
                }
            default:
                {
                    S.o_2 composer = (S.o_2) o;
                    ((Integer) o1).getClass();
                    int changedBits = S.d_2.Z(7);
                    String label = this.label;
                    long durationMillis = this.durationMillis;
                    e0.q_2 style = this.style;
                    AppHelpers.LabeledValueCard(label, fraction, durationMillis, style, composer, changedBits);
                    return f6.F_2.a;
                }
        }
    }
}
