package app.match

/** The names of the last answers, so that a random game prefers another player. */
object RecentPlayers {
    private const val MAX_RECENT = 20

    var names: List<String> = emptyList()
        private set

    fun add(name: String) {
        names = (listOf(name) + names.filter { it != name }).take(MAX_RECENT)
    }
}
