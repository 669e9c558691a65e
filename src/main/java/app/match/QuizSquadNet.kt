/*
 * Holds a squad's year, name and player list, with equality over all three fields. hashCode folds
 * in name, then year, then players with multiplier 31, so equal squads hash alike.
 */
package app.match

class QuizSquadNet(
    val year: Int,
    val name: String,
    val players: ArrayList<QuizPlayerNet>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizSquadNet) return false
        return name == other.name && year == other.year && players == other.players
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = (year.hashCode() + result) * 31
        return players.hashCode() + result
    }

    override fun toString(): String = "QuizSquadNet(name=$name, year=$year, players=$players)"
}
