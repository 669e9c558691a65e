/*
 * Returns hits divided by total as a boxed float, so 3 of 4 gives 0.75, or 0.0 when total is zero
 * or below.
 */
package app.match;

import app.functions.Function0Action;

public final class RatioCalculator implements Function0Action {
    public final int total;
    public final int hits;

    public RatioCalculator(int total, int hits) {
        this.total = total;
        this.hits = hits;
    }

    @Override
    public final Object invoke() {
        return this.total > 0 ? (float) this.hits / (float) this.total : 0.0F;
    }
}
