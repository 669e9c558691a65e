// Stand-in: the squad chemistry multiplier as the season code names it.
package app.betting

import app.game3.Player

object RatingFormulas {
    fun weightedAverage(players: List<Player>, baseBonus: Double): Double = chemistryMultiplier(players, baseBonus)
}
