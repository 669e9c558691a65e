/*
 * Captures a player list, a selection handler, a count and an index, and on invoke renders them
 * with MatchContent.renderMatch.
 */
package app.match;

import java.util.List;

public final class DraftListLambda implements TwoArgAction {
    private final int index;
    private final ActionBarState onSelect;
    private final int count;
    private final int mode;
    private final List players;

    /**
     * The constructor takes index third and count fourth, and index is later used as the base of
     * the change flags.
     */
    public DraftListLambda(List players, ActionBarState onSelect, int index, int count, int mode) {
        this.mode = mode;
        this.players = players;
        this.onSelect = onSelect;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        int $changed = this.index;
        ActionBarState onSelect = this.onSelect;
        List players = this.players;
        int count = this.count;
        // Both branches make the identical renderMatch call, so any mode value gives the same
        // output.
        switch (this.mode) {
            case 0:
                {
                    // The low bit is forced on before updateChangedFlags, so index 4 becomes 5 and
                    // index 5 stays 5.
                    MatchContent.renderMatch(players, onSelect, $composer, ComposeUtils.updateChangedFlags($changed | 1), count);
                    return Unit.a;
                }
            default:
                {
                    MatchContent.renderMatch(players, onSelect, $composer, ComposeUtils.updateChangedFlags($changed | 1), count);
                    return Unit.a;
                }
        }
    }
}
