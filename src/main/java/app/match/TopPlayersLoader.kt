/*
 * Chooses a competition from the seed and loads a squad for it, retrying once with another seed.
 * It then either starts a round to name that squad's five highest-rated players or reports that no
 * data exists.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Squad

public suspend fun TopPlayersLoader(
    seed: Long,
    repository: BoardGenerator,
    topPlayers: MutableState<List<Any?>?>,
    subtitleState: MutableState<String>,
    statusState: MutableState<String>,
) {
    val candidates = Competition.entries.filter { competition -> competition != Competition.EKSTRAKLASA }
    // floorMod keeps the index in range for negative seeds; with 4 candidates, seed -3 gives index
    // 1.
    val team = candidates.get(Math.floorMod(seed, candidates.size.toLong()).toInt())
    var squad: Squad? = repository.getSquad(team, 7 * seed)
    if (squad != null) {
        val players = squad.players
        if (players.size < 5) {
            squad = null
        }
    }
    // Retry once with a different seed when the first squad is missing or too small
    if (squad == null) {
        // For example, seed 2 first tries 14 and then 27.
        val newSeed = 13 * seed + 1
        squad = repository.getSquad(team, newSeed)
    }
    // The retried squad has not been size-checked yet, so both conditions are tested again here.
    if (squad == null || squad.players.size < 5) {
        subtitleState.value = "No data available"
        statusState.value = "finished"
    } else {
        topPlayers.value = squad.players
            .sortedByDescending { player -> player.attributesRate }
            .take(5)
        subtitleState.value = "Name the 5 highest-rated players of ${squad.name} ${squad.year}"
        statusState.value = "playing"
    }
}
