/*
 * Dispatches on kind over one shared item list. Kinds 0 and any unlisted value read a Player id or
 * a MatchResult2 stage at the index given as argument. Kind 1 turns numeric items into points
 * handed to n0.d_2 calls, and kind 2 passes the list size and item lambdas to a call on the
 * argument.
 */
package app.match

import app.betting.MatchResult2
import app.game3.Player
import app.ui.MenuTiles

public class ListItemsFunction(
    private val kind: Int,
    private val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (items[p as Int] as Player).id
        1 -> {
            val d = p as n0.d_2
            val min = items.minOf { (it as Number).toInt() }
            val max = items.maxOf { (it as Number).toInt() }
            // The range is at least 1, so equal values cannot cause a division by zero; items 2,
            // 5, 8 give min 2 and range 6, so 5 lands at k0.f_2.b minus half of it.
            val range = (max - min).toFloat().let { if (it < 1f) 1f else it }
            val points = items.mapIndexed { i, v ->
                val n = (v as Number).toInt()
                // A single item gives divisor 1 and fraction 0 instead of dividing by zero; an
                // empty list already throws at minOf.
                val fraction = i.toFloat() / (items.size - 1).coerceAtLeast(1)
                k0.c_2(
                    MenuTiles.packOffset(
                        k0.f_2.d(d.e()) * fraction,
                        k0.f_2.b(d.e()) - k0.f_2.b(d.e()) * ((n - min) / range),
                    )
                )
            }
            val markerValue = (g6.l_2.W0(items) as Number).toInt()
            val baseValue = (g6.l_2.O0(items) as Number).toInt()
            // Green when the marked value is not below the base value, red otherwise.
            val color = l0.N.d(if (markerValue >= baseValue) 4283215696L else 4294198070L)
            // Joins each point to the next, so n points give n - 1 calls.
            for (i in 0 until points.size - 1) {
                n0.d_2.r0(d, color, points[i].a, points[i + 1].a, 3f, 1, 480)
            }
            n0.d_2.p0(d, color, 5f, (g6.l_2.W0(points) as k0.c_2).a, null, 120)
            Unit
        }
        2 -> (p as A.i_2).p(
            items.size, null, IndexLambda(12, items),
            a0.a_2(ItemContentLambda(5, items), true, -632812321)
        )
        else -> (items[p as Int] as MatchResult2).stage
    }
}
