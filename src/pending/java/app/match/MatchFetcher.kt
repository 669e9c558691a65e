/*
 * Fills teamsState with up to numMatchesState generated squads, each from a competition picked at
 * random from the selected set; a null result is skipped rather than retried, so fewer may come
 * back.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Squad

/**
 * Generates matches for randomly selected competitions and collects them in [teamsState].
 */
internal suspend fun fetchMatches(
    competitionsState: MutableState<Set<Competition>>,
    numMatchesState: MutableIntState,
    loader: BoardGenerator,
    seenCodes: MutableSet<Long>,
    minYear: Int,
    maxYear: Int,
    teamsState: MutableList<Squad>,
    difficultyState: MutableState<Difficulty>
) {
    val selected = competitionsState.value.toList()
    repeat(numMatchesState.intValue) {
        // random() throws on an empty list, so at least one competition must be selected.
        val competition = selected.random()
        val match = loader.generateMatch(competition, seenCodes, difficultyState.value, minYear = minYear, maxYear = maxYear)
        if (match != null) {
            teamsState.add(match)
            seenCodes += match.teamId
        }
    }
}
