package app.game3

/** What an [Achievement] grants. */
sealed class Reward

/** The unlock rewards (skins, themes, frames, animations) are rewards under this name. */
typealias Unlock = Reward
