/*
 * Holds one wager: market type, odds, a whole-number stake and a line that defaults to 0.0.
 */
package app.betting

data class Bet(
    val type: MarketType,
    val odds: Double,
    val stake: Int,
    val line: Double = 0.0
)
