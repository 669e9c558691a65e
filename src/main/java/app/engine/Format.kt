package app.engine

/**
 * A competition's shape: group (or league) matches, then knockout rounds, and the group points
 * needed to reach them. A league has no knockout rounds.
 */
data class Format(val groupMatches: Int, val knockoutRounds: Int, val advanceMin: Int) {
    val totalMatches: Int get() = groupMatches + knockoutRounds

    companion object {
        val WORLD_CUP = Format(3, 4, 4)
        val CHAMPIONS_LEAGUE = Format(6, 4, 8)
        val EURO = Format(3, 4, 4)
        val PREMIER_LEAGUE = Format(38, 0, 0)
        val LA_LIGA = Format(38, 0, 0)
        val SERIE_A = Format(38, 0, 0)
        val LIGUE_1 = Format(34, 0, 0)
        val BUNDESLIGA = Format(34, 0, 0)
        val EKSTRAKLASA = Format(34, 0, 0)
    }
}
