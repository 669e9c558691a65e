/*
 * Counts a counter down or reports it as a fraction of 30, depending on a mode fixed at
 * construction.
 */
package app.match;

public final class ProgressAction2 implements Function0Action {
    private final MutableCell counter;
    private final int mode;

    public ProgressAction2(MutableCell counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        MutableCell cell;
        switch (this.mode) {
            case 0:
                {
                    cell = this.counter;
                    // Mode 0 calls advanceBy with -1 only while the count is above zero, so a
                    // count of 0 is left as it is.
                    if (cell.get() > 0) {
                        FormatHelpers.advanceBy(cell, -1);
                    }
                    return Unit.a;
                }
            default:
                {
                    cell = this.counter;
                    // Any other mode returns count divided by 30 as a Float, for example 15 gives
                    // 0.5 and 45 gives 1.5. The result is not clamped.
                    return Float.valueOf((float) cell.get() / 30);
                }
        }
    }
}
