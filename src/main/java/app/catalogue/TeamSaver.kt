/*
 * Writes each catalogue team and its players to the database, one team at a time in list order.
 * The team row is inserted first, and the value it returns becomes the team id on every player row
 * inserted after it. Missing tournament and tier values fall back to WORLD_CUP and draft.
 */
package app.catalogue

import com.seltevan.data.db.PlayerEntity
import com.seltevan.data.db.TeamEntity

class TeamSaver(
    val teams: List<CatalogueTeam>,
    val repository: CatalogueSeedLoader
) {
    suspend operator fun invoke() {
        teams.forEach { team ->
            val mode = team.tournament ?: "WORLD_CUP"
            // Integer average that truncates, e.g. ratings 80, 85 and 86 sum to 251, and 251 / 3
            // gives 83; an empty team gets 0 instead of dividing by zero.
            val avgRating = if (team.players.isNotEmpty()) {
                team.players.sumOf { it.rating } / team.players.size
            } else 0

            val db = repository.database
            val teamId = db.teamDao().insertAll(listOf(TeamEntity(
                team.year,
                avgRating,
                0L,
                team.name,
                mode,
                team.tier ?: "draft"
            ))).first()

            // NFD splits "Müller" into u plus a combining mark, and removing \p{M} yields
            // "muller"; positions ["CB","RB"] are stored as "CB,RB".
            val playerEntities = team.players.map {
                PlayerEntity(
                    0L,
                    teamId,
                    it.name,
                    // accent-stripped, lowercase name
                    java.text.Normalizer.normalize(it.name, java.text.Normalizer.Form.NFD)
                        .replace("\\p{M}".toRegex(), "").lowercase(),
                    it.positions.joinToString(","),
                    it.rating,
                    it.imageUrl,
                    it.hint,
                    it.nationality
                )
            }
            db.playerDao().insertAllPlayers(playerEntities)
        }
    }
}
