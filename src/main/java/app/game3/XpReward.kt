package app.game3

/** Reward of [amount] points, paid out as coins. */
data class XpReward(val amount: Int) : Reward()
