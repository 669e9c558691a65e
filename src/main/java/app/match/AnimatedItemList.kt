/*
 * Draws a MarketRow for each market in breadth, in list order, and skips any market whose ratioFor
 * odds fall outside the range for the current mode, unless the ledger already holds a bet on it.
 */
package app.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.betting.MarketType
import app.betting.MatchOdds
import app.betting.StatCategory
import app.betting.Bet

@Composable
internal fun AnimatedVisibilityScope.AnimatedItemList(breadth: ArrayList<MarketType>, lines: MatchOdds?, ledger: List<Bet>, mode: StatCategory, matchId: Int, onToggle: (MarketType, Boolean) -> Unit, onReveal: (MarketType) -> Unit) {
    Column {
        breadth.forEach { mt ->
            val odd = ratioFor(mt, lines)
            val existing = ledger.firstOrNull { it.marketType == mt }
            // MATCH keeps odds of 1.3 or more, so 1.25 hides; any other mode keeps 1.2 to 4.50
            // inclusive, so 5.0 hides.
            val shown = if (mode == StatCategory.MATCH) odd >= 1.3 else odd in 1.2..4.50
            // Markets with a placed bet stay visible even when their odds fall outside the range
            if (existing != null || shown) {
                // Keyed on the callback and the market, so the same lambda is reused across
                // recompositions until either of them changes.
                val onSelect = remember(onToggle, mt) { { checked: Boolean -> onToggle(mt, checked) } }
                val onRemove = remember(onReveal, mt) { { onReveal(mt) } }
                MarketRow(mt, odd, existing, matchId, onSelect, onRemove)
            }
        }
    }
}
