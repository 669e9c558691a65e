// Shim: BettingOdds holds the betting model's statics under the name the squad builder uses.
package app.betting

import app.game3.Player

object BettingOdds {
    fun chemistryMultiplier(players: List<Player>, baseBonus: Double): Double = app.betting.chemistryMultiplier(players, baseBonus)
}
