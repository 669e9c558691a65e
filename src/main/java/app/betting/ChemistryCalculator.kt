// Stand-in: the squad chemistry multiplier as the season end names it.
package app.betting

import app.game3.Player

object ChemistryCalculator {
    fun calculate(players: List<Player>, baseBonus: Double): Double = chemistryMultiplier(players, baseBonus)
}
