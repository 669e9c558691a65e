/*
 * Builds list and layer content for several screens, choosing its work by caseIndex and reading
 * its three stored values with casts that differ per case. Case 0 feeds three float values into a
 * layer. Cases 1, 3, 4 and the else case add header, single items or counted items to a list scope
 * through A.i_2. Case 2 turns the markets held in firstValue into a BetSlip and writes it into a
 * state. A mismatched value type for the chosen case fails with a cast exception.
 */
package app.match

import app.betting.Bet
import app.betting.BetSlip
import app.betting.MarketType
import app.betting.MatchOdds
import app.betting.Ticket
import app.data.ListSource
import app.lists.IndexedKeyFunction
import app.odds.OddsMath
import app.rows.RowContent
import app.slip.SlipController
import app.slip.SlipState

class ContentLambda2(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val layer = p1 as l0.P_2
            // Each t.d_2 value is read through d() and converted to Float, then passed to layer.o,
            // g and a in that order.
            layer.o(((firstValue as t.d_2).d() as Number).toFloat())
            layer.g(((secondValue as t.d_2).d() as Number).toFloat())
            layer.a(((thirdValue as t.d_2).d() as Number).toFloat())
            Unit
        }
        1 -> {
            val listScope = p1 as A.i_2
            val header = MarketListContents.headerContent
            // Records the header's position before adding the header item.
            var headerIndexes = listScope.c
            // The list is created on first use and stored back, so later invocations append to the
            // same list.
            if (headerIndexes == null) {
                headerIndexes = ArrayList<Int>()
                listScope.c = headerIndexes
            }
            headerIndexes.add(listScope.b.s)
            listScope.n(header)
            val markets = (firstValue as S.X_2).value as List<*>
            val marketKey = MarketKeyFunction(20)
            val size = markets.size
            val itemKey = IndexedKeyFunction(marketKey, 12, markets)
            val contentType = MarketContentType(5, markets)
            val title = secondValue as String
            val selection = thirdValue as S.X_2
            val rowContent = MarketRowContent(markets, title, selection, 0)
            // For three markets, p gets a count of 3 and a key, content type and row content that
            // all index the same markets list.
            listScope.p(size, itemKey, contentType, a0.a_2(rowContent, true, -632812321))
            Unit
        }
        2 -> {
            val selectedIndex = p1 as Int
            val markets = (firstValue as S.X_2).value as List<MarketType>
            // Each market becomes a Bet with odds from OddsMath.oddsFor against the MatchOdds. For
            // example, markets [A, B] with argument 1 write a two-bet slip built with index 1.
            val bets = markets.map { market ->
                Bet(market, OddsMath.oddsFor(market, secondValue as MatchOdds), 0)
            }
            val slip = BetSlip(bets, selectedIndex)
            (thirdValue as S.X_2).value = slip
            Unit
        }
        3 -> {
            val listScope = p1 as A.i_2
            val onClick = secondValue as () -> Unit
            val slipState = thirdValue as SlipState
            val ticket = firstValue as Ticket
            val itemContent = SlipItemContent(ticket, onClick, slipState, 4)
            A.i_2.o(listScope, a0.a_2(itemContent, true, -1083234559))
            Unit
        }
        4 -> {
            val listScope = p1 as A.i_2
            val slipState = firstValue as SlipState
            // The item count comes from slipState.items, not from rows.
            val size = slipState.items.size
            val controller = thirdValue as SlipController
            val rows = secondValue as List<*>
            val rowContent = RowContent(slipState, rows, controller, 1)
            A.i_2.q(listScope, size, null, null, a0.a_2(rowContent, true, -1496319078), 6)
            Unit
        }
        else -> {
            val listScope = p1 as A.i_2
            val rows = firstValue as List<*>
            val size = rows.size
            // Here the count and the key function both come from rows.
            val rowKey = RowKeyFunction(3, rows)
            val source = secondValue as ListSource
            val state = thirdValue as S.X_2
            val rowContent = RowContent(rows, source, state, 3)
            A.i_2.q(listScope, size, rowKey, null, a0.a_2(rowContent, true, -1427228718), 4)
            Unit
        }
    }
}
