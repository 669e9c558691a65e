package app.game3

/** Reward counted in units; each unit is paid out as 15 coins. */
data class CountReward(val count: Int) : Reward()
