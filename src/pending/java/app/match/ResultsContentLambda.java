/*
 * Replays one call to r4.a_2.i with the captured competition, generator, players, items, details
 * flag, both s6.i_2 handlers and content. It adds the received composer and S.d_2.Z(1) as flags,
 * while changedArg is only cast-checked as an Integer.
 */
package app.match;

import java.util.ArrayList;
import java.util.List;
import app.game3.Competition;
import app.catalogue.BoardGenerator;

public final class ResultsContentLambda implements s6.e_2 {
    public final Competition matchData;
    public final BoardGenerator viewModelHolder;
    public final List players;
    /**
     * The list reference is stored as given, so later changes to it by whoever created this lambda
     * show up when invoke runs.
     */
    public final ArrayList items;
    public final boolean showDetails;
    public final s6.i_2 onSelect;
    public final s6.i_2 onBack;
    public final s6.a_2 content;

    public ResultsContentLambda(Competition matchData, BoardGenerator viewModelHolder, List players, ArrayList items, boolean showDetails, s6.i_2 onSelect, s6.i_2 onBack, s6.a_2 content, int unused) {
        this.matchData = matchData;
        this.viewModelHolder = viewModelHolder;
        this.players = players;
        this.items = items;
        this.showDetails = showDetails;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        S.o_2 composer = (S.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = S.d_2.Z(1);
        ArrayList items = this.items;
        s6.i_2 onBack = this.onBack;
        s6.a_2 content = this.content;
        // The argument order must match r4.a_2.i exactly, since onSelect and onBack share a type
        // and a swap would still compile.
        r4.a_2.i(matchData, viewModelHolder, players, items, showDetails, onSelect, onBack, content, composer, flags);
        return f6.F_2.a;
    }
}
