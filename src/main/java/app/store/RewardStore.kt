// Stand-in: season reward points, paid into the player's coins.
package app.store

import app.catalogue.CoinManager

object RewardStore {
    fun addPoints(points: Int) = CoinManager.addCoins(points)
}
