/*
 * Orders MarketType values by their odds rank from MatchContent.oddsRankOf against one shared
 * MatchOdds, ascending when order is 0 and descending otherwise.
 */
package app.match;

import app.betting.MarketType;
import app.betting.MatchOdds;
import app.draft.DraftScreens;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    private final MatchOdds rankKey;
    private final int order;

    public SortComparator(MatchOdds rankKey, int order) {
        this.order = order;
        this.rankKey = rankKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.order) {
            case 0:
                {
                    MarketType first = (MarketType) o1;
                    MatchOdds odds = this.rankKey;
                    // Both items are ranked against the same odds captured at construction.
                    return DraftScreens.compareNullable(MatchContent.oddsRankOf(first, odds), MatchContent.oddsRankOf((MarketType) o2, odds));
                }
            default:
                {
                    // Descending order swaps o1 and o2 rather than negating the result, and null
                    // ranks are handled by compareNullable in both branches.
                    MarketType second = (MarketType) o2;
                    MatchOdds odds = this.rankKey;
                    return DraftScreens.compareNullable(MatchContent.oddsRankOf(second, odds), MatchContent.oddsRankOf((MarketType) o1, odds));
                }
        }
    }
}
