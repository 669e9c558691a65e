/*
 * Renders one draft round through OffsetUtils.renderRound, letting the composer skip the work when
 * nothing changed.
 */
package app.match;

public final class DraftRoundLambda implements TwoArgAction {
    private final int round;
    private final int seed;
    private final float scale;
    private final int wins;
    private final int losses;
    private final Function0Action onResult;

    public DraftRoundLambda(int round, float scale, int seed, int wins, int losses, Function0Action onResult) {
        this.round = round;
        this.seed = seed;
        this.scale = scale;
        this.wins = wins;
        this.losses = losses;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        int $dirty = ((Number) o2).intValue(); {
                // Skips only when the low two bits of the second argument equal 2 and the composer
                // reports skipping. For example, 2 can skip, but 3 or 0 always render.
                if ((($dirty & 3) == 2) && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Scale comes before round here, and a literal 0 sits between losses and the
                    // composer.
                    OffsetUtils.renderRound(this.scale, this.round, this.seed, this.wins, this.losses, 0, $composer, this.onResult);
                }
                return Unit.a;
            }
    }
}
