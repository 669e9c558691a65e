package app.match;

/**
 * Returns the fraction of 15 steps reached, capped at 1.
 */
public final class ProgressFraction implements s6.Function0 {

    public final int step;

    public ProgressFraction(int step) {
        this.step = step;
    }

    @Override
    public final Object invoke() {
        float total = 15.0F;
        float ratio = step / total;
        // For example, step 6 gives 0.4 and step 20 is capped to 1. A negative step is passed
        // through unclamped.
        return ratio > 1F ? 1F : ratio;
    }
}
