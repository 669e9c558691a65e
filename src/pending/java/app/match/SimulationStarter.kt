/*
 * Builds a fresh fixture list for a new simulation and resets the season's scores, standings and
 * stats. Matches are generated on the IO dispatcher into local collections, with a new set of used
 * ids for each start. They reach fixturesState only once generation completes. In 1v1 mode with a
 * registered peer listener, the squads are also sent over the lobby session.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Squad
import app.net.LobbySession
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts a new simulation by loading matches and preparing state, optionally broadcasting to lobby.
 */
internal suspend fun startSimulation(
    gson: Gson,
    isLoadingState: MutableState<Boolean>,
    yearRangeState: MutableState<ClosedFloatingPointRange<Float>>,
    competitionsState: MutableState<Set<Competition>>,
    numMatchesState: MutableIntState,
    loader: BoardGenerator,
    difficultyState: MutableState<Difficulty>,
    fixturesState: MutableState<List<Squad>>,
    currentRoundState: MutableIntState,
    standingsState: MutableState<Set<Any>>,
    seasonStatsState: MutableState<Set<Any>>,
    selectedStatsState: MutableState<Set<Any>>,
    statsByTeamState: MutableState<Map<Any, Any>>,
    teamJerseyNumberState: MutableState<Map<Any, Any>>,
    scoreState: MutableIntState,
    streakState: MutableIntState,
    standingsIndexState: MutableIntState,
    classState: MutableState<Boolean>,
    seasonEndedState: MutableState<Boolean>,
    simulationRunningState: MutableState<Boolean>,
    openingState: MutableState<Boolean>,
    modeState: MutableState<String?>,
    peerListenerRegisteredState: MutableState<Boolean>,
    lobbyState: MutableState<LobbySession?>,
) {
    isLoadingState.value = true
    val fixtures = mutableListOf<Squad>()
    val usedIds = mutableSetOf<Long>()
    // The float year bounds are truncated, so a range of 1999.8 to 2010.6 generates between 1999
    // and 2010.
    val minYear = yearRangeState.value.start.toInt()
    val maxYear = yearRangeState.value.endInclusive.toInt()
    withContext(Dispatchers.IO) {
        fetchMatches(competitionsState, numMatchesState, loader, usedIds, minYear, maxYear, fixtures, difficultyState)
    }
    fixturesState.value = fixtures
    currentRoundState.intValue = 0
    standingsState.value = emptySet()
    seasonStatsState.value = emptySet()
    selectedStatsState.value = emptySet()
    statsByTeamState.value = emptyMap()
    teamJerseyNumberState.value = emptyMap()
    scoreState.intValue = 0
    streakState.intValue = 0
    standingsIndexState.intValue = 0
    classState.value = false
    seasonEndedState.value = false
    // The run is left in the opening state with no simulation running, and isLoadingState is
    // cleared only after all the resets.
    simulationRunningState.value = false
    openingState.value = true
    isLoadingState.value = false
    if (modeState.value == "1v1" && peerListenerRegisteredState.value) {
        // Send the generated squads to the lobby peer.
        val squads = fixtures.map { SquadDto(it.year, it.name, it.players.map { p -> PlayerDto(p.name, p.rating, p.getPrimaryPosition().name, p.hint) }) }
        // The message is START| followed by the JSON list of SquadDto, with each player reduced to
        // name, rating, primary position name and hint; nothing is sent when lobbyState is null.
        lobbyState.value?.send("START|" + gson.toJson(squads))
    }
}
