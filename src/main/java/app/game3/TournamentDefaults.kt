package app.game3

/** The draft setup's starting values, shown before the player's unlocks have loaded. */
object TournamentDefaults {
    /** The formations open to every player: the starters of [Achievements.defaults]. */
    val list: List<Formation> get() = Achievements.defaults
}
