/*
 * Draws one player row of a series result by forwarding a captured number, result, config, flag
 * and total to PlayerRows.matchPlayerRow.
 */
package app.match;

import app.betting.MatchResult2;
import app.engine.EngineConfig;

public final class SeriesResultLambda implements TwoArgAction {
    private final int boNumber;
    private final MatchResult2 teamState;
    private final EngineConfig matchState;
    private final boolean flag;
    private final int total;

    public SeriesResultLambda(int boNumber, MatchResult2 teamState, EngineConfig matchState, boolean flag, int flags, int total) {
        this.boNumber = boNumber;
        this.teamState = teamState;
        this.matchState = matchState;
        this.flag = flag;
        this.total = total;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        // Flags derive from the constant 1, not from the second argument.
        int $changed = ComposeUtils.updateChangedFlags(1);
        int boNumber = this.boNumber;
        MatchResult2 teamState = this.teamState;
        EngineConfig matchState = this.matchState;
        boolean flag = this.flag;
        int total = this.total;
        // Unlike the other arguments, total is passed after the composer and change flags,
        // matching matchPlayerRow's parameter order.
        PlayerRows.matchPlayerRow(boNumber, teamState, matchState, flag, $composer, $changed, total);
        return Unit.a;
    }
}
