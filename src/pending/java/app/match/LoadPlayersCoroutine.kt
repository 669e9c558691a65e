/*
 * Loads player rows from an optional catalog source on the IO dispatcher. Each row becomes a
 * CataloguePlayer with a line group, a display league name and a retired flag. The
 * name-deduplicated result replaces PlayerRegistry's player list and lowercase search index.
 * loadingState is set false on each normal exit, including a null source and an empty fetch. An
 * exception from the fetch propagates before the flag is cleared.
 */
package app.match

import androidx.compose.runtime.MutableState
import app.catalog.CataloguePlayer
import app.catalog.PlayerCatalogSource
import app.catalogue.PlayerRegistry
import app.catalogue.PlayerRoster
import app.catalogue.PlayerStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPlayersCoroutine(
    val teamSource: PlayerCatalogSource?,
    val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        // With no source there is nothing to load, so the flag is cleared and run returns early.
        val team = teamSource ?: run {
            loadingState.value = false
            return
        }
        // Only the fetch runs on IO; the mapping and the state writes continue on the caller's
        // context.
        val playerRows = withContext(Dispatchers.IO) {
            fetchPlayerRows(team)
        }
        // An empty fetch leaves the registry untouched, so earlier contents stay.
        if (playerRows.isNotEmpty()) {
            val cataloguePlayers = playerRows.map { row ->
                // The first listed position decides the line group.
                val posPrefix = row.positions.split(",").first().trim()
                // These are substring checks, the first match wins, and only GK ignores case.
                // "RWB, RM" gives the prefix "RWB", which reaches the RWB branch and yields DEF.
                // "st" or an empty prefix falls through to MID.
                val pos = when {
                    posPrefix.contains("GK", ignoreCase = true) -> "GK"
                    posPrefix.contains("CB") -> "DEF"
                    posPrefix.contains("LB") -> "DEF"
                    posPrefix.contains("RB") -> "DEF"
                    posPrefix.contains("LWB") -> "DEF"
                    posPrefix.contains("RWB") -> "DEF"
                    posPrefix.contains("CM") -> "MID"
                    posPrefix.contains("CDM") -> "MID"
                    posPrefix.contains("CAM") -> "MID"
                    posPrefix.contains("LM") -> "MID"
                    posPrefix.contains("RM") -> "MID"
                    posPrefix.contains("ST") -> "FWD"
                    posPrefix.contains("CF") -> "FWD"
                    posPrefix.contains("LW") -> "FWD"
                    posPrefix.contains("RW") -> "FWD"
                    else -> "MID"
                }
                // Matching ignores case and the first match wins. Unmatched codes get their
                // underscores turned to spaces, so "SAUDI_PRO" becomes "SAUDI PRO".
                val leagueDisplay = when {
                    row.league.contains("PREMIER", true) -> "Premier League"
                    row.league.contains("LA_LIGA", true) -> "La Liga"
                    row.league.contains("BUNDESLIGA", true) -> "Bundesliga"
                    row.league.contains("SERIE_A", true) -> "Serie A"
                    row.league.contains("LIGUE_1", true) -> "Ligue 1"
                    row.league.contains("EKSTRAKLASA", true) -> "Ekstraklasa"
                    row.league.contains("CHAMPIONS", true) -> "Champions League"
                    row.league.contains("EUROPA", true) -> "Europa League"
                    row.league.contains("WORLD_CUP", true) -> "World Cup"
                    row.league.contains("COPA_AMERICA", true) -> "Copa America"
                    row.league.contains("AFRICA_CUP", true) -> "Africa Cup"
                    row.league.equals("EURO", true) || row.league.startsWith("EURO_", true) -> "Euro"
                    else -> row.league.replace("_", " ")
                }

                // A known roster status wins; otherwise players whose last year is before 2024 count as retired.
                val isRetired = when {
                    // Without a roster entry, an endYear of 2023 counts as retired and 2024 does
                    // not.
                    PlayerRoster.players[row.name] != null -> PlayerRoster.players[row.name] == PlayerStatus.RETIRED
                    else -> row.endYear < 2024
                }
                CataloguePlayer(
                    name = row.name,
                    nationality = row.nationality,
                    league = leagueDisplay,
                    club = row.club,
                    position = pos,
                    reputation = row.reputation,
                    endYear = row.endYear,
                    retired = isRetired
                )
            }
            // Keeps the first row for each exact name; later duplicates are dropped.
            val deduped = cataloguePlayers.distinctBy { it.name }
            PlayerRegistry.players.set(deduped)
            // Each player is paired with its lowercased name; the list is replaced before the
            // index.
            PlayerRegistry.searchIndex.set(deduped.map { it to it.name.lowercase() })
        }
        loadingState.value = false
    }
}
