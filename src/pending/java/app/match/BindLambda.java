/*
 * Stores six arguments for MatchContent.MarketOption, and when invoked with a Composer calls it
 * with them plus a computed int, then returns Unit.INSTANCE.
 */
package app.match;

import S.Composer;
import app.betting.Bet;
import app.betting.MarketType;
import app.odds.MatchContent;
import f6.Unit;
import s6.Function0;
import s6.Function2;

public final class BindLambda implements Function2 {

    public final MarketType state;
    public final double scale;
    public final Bet layout;
    public final int count;
    public final s6.c_2 shape;
    public final Function0 onClick;

    public BindLambda(MarketType state, double scale, Bet layout, int count,
                      s6.c_2 shape, Function0 onClick, int changed) {
        this.state = state;
        this.scale = scale;
        this.layout = layout;
        this.count = count;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o2 is Integer changed value, but we ignore it; we compute res ourselves
        int res = 0x1;
        int changed = S.d_2.Z(res);
        // o1 must be a Composer or the cast throws ClassCastException; the fields go out in
        // declared order, with the composer and the result of S.d_2.Z(1) last.
        MatchContent.MarketOption(state, scale, layout, count, shape, onClick, (Composer) o1, changed);
        return Unit.INSTANCE;
    }
}
