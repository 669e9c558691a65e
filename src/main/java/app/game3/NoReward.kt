package app.game3

/** An achievement that grants nothing. */
object NoReward : Reward()
