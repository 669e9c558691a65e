package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.MatchOutcome
import app.betting.MatchResult2
import app.flags.TournamentLogos
import app.game3.EventType
import app.match.LiveMatch
import app.squad.DraftSessionViewModel

/**
 * The live tournament: the rounds of the run come in one by one (opponent, then score and
 * scorers), the league table shows under them, and at the end the champion or elimination line
 * with the button that opens the saved run's result.
 */
@Composable
internal fun TournamentSimulationScreen(viewModel: DraftSessionViewModel, onDone: (Long) -> Any?) {
    val results by viewModel.results.collectAsState()
    val opponent by viewModel.opponent.collectAsState()
    val round by viewModel.round.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val campaign by viewModel.campaignResult.collectAsState()
    val runId by viewModel.savedRunId.collectAsState()
    val error by viewModel.error.collectAsState()
    val live by viewModel.matchResult.collectAsState()
    val replayDone by viewModel.replayDone.collectAsState()
    val state = viewModel.draftState
    // Skip stops the replay of the match being watched; leaving the screen plays the rest unwatched.
    val stop = remember { mutableStateOf(false) }
    DisposableEffect(viewModel) { onDispose { viewModel.skipToEnd(); viewModel.replayDone.value = true } }

    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = state?.let { TournamentLogos.tournamentName(it.tournament) } ?: "Tournament",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(12.dp))
        val current = opponent
        if (campaign == null && current != null) {
            // The round being played: its opponent shows before its score.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Match ${round + 1} vs ", style = MaterialTheme.typography.titleMedium)
                TournamentLogos.TeamFlag(current, 18)
                Spacer(Modifier.width(6.dp))
                Text(current, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(8.dp))
        } else if (campaign == null && error == null) {
            Text("Simulating…", style = MaterialTheme.typography.titleMedium)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val watched = live
            if (!replayDone && watched != null) {
                item { LiveMatch(watched, viewModel.teamName, watched.opponentName, stop, viewModel.repository.skinDao) { viewModel.replayDone.value = true } }
            }
            itemsIndexed(results) { index, match -> MatchRow(index, match) }
            val table = campaign?.leagueTable.orEmpty()
            if (table.isNotEmpty()) {
                item { Text("Standings", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp)) }
                itemsIndexed(table) { index, row ->
                    Row(Modifier.fillMaxWidth()) {
                        Text("${index + 1}", modifier = Modifier.width(24.dp), style = MaterialTheme.typography.bodySmall)
                        Text(row.team, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                        Text("${row.played}  ${row.goalsFor}:${row.goalsAgainst}  ${row.points}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
        val finished = campaign
        if (finished == null) {
            if (error == null) {
                OutlinedButton(onClick = { stop.value = true; viewModel.skipToEnd() }, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
            }
        } else {
            Text(
                text = if (finished.champion) "Champions!" else "Eliminated after ${finished.matches.size} matches",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = if (finished.champion) Color(0xFFFFB300) else MaterialTheme.colorScheme.onSurface,
            )
            Text("${finished.totalScored} scored, ${finished.totalConceded} conceded")
            Spacer(Modifier.height(8.dp))
            val id = runId
            // The run is saved before the button appears, so the result screen can load it.
            AnimatedVisibility(visible = id != null, enter = fadeIn()) {
                Button(onClick = { if (id != null) onDone(id) }, modifier = Modifier.fillMaxWidth()) { Text("See result") }
            }
        }
    }
}

@Composable
private fun MatchRow(index: Int, match: MatchResult2) {
    val (label, color) = when (match.outcome) {
        MatchOutcome.WIN -> "W" to Color(0xFF4CAF50)
        MatchOutcome.DRAW -> "D" to Color(0xFF9E9E9E)
        MatchOutcome.LOSS -> "L" to Color(0xFFF44336)
    }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    label,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(color, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text("Match ${index + 1}", style = MaterialTheme.typography.labelMedium, modifier = Modifier.width(64.dp))
                TournamentLogos.TeamFlag(match.opponentName, 14)
                Spacer(Modifier.width(4.dp))
                Text(match.opponentName, modifier = Modifier.weight(1f))
                val pens = match.penaltyScore?.let { " (${it.first}-${it.second} p)" } ?: ""
                Text("${match.goalsFor} - ${match.goalsAgainst}$pens", fontWeight = FontWeight.Bold)
            }
            val scorers = match.events.filter { it.type == EventType.GOAL && !it.isOpponent }
            if (scorers.isNotEmpty()) {
                Text(
                    scorers.joinToString { "${it.playerName} ${it.minute}'" },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Text("MVP: ${match.mvpName}", style = MaterialTheme.typography.labelSmall)
        }
    }
}
