package app.tournament

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.CampaignResult
import app.betting.MatchOutcome
import app.catalogue.AdsAndReview
import app.screens.TournamentAction
import app.squad.DraftSessionViewModel
import app.ui2.MatchLine
import app.ui2.PlayerLine
import app.ui2.SectionTitle
import app.ui2.StoredMatch
import app.ui2.runDao
import app.ui2.storedMatches
import app.ui2.tournamentLabel
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.RunEntity
import com.seltevan.data.db.RunPlayerEntity

/**
 * The end of a tournament: champion or eliminated, the score line, the matches, the run's players as
 * stored under runId, and share, play again and home. The campaign comes from the session; a session
 * without one (a restored process) shows the stored run.
 */
@Composable
fun TournamentAttemptScreen(
    viewModel: DraftSessionViewModel,
    runId: Long,
    onHome: () -> Any?,
    onPlayAgain: () -> Any?,
    repository: Bb,
) {
    val context = LocalContext.current
    val campaign: CampaignResult? = viewModel.campaignResult.value
    val stored by produceState<Pair<RunEntity?, List<RunPlayerEntity>>?>(null, repository, runId) {
        val dao = runDao(repository)
        value = dao.getRunById(runId) to dao.getRunPlayers(runId)
    }
    // Each finished tournament counts toward the interstitial and in-app review cadence once.
    LaunchedEffect(runId) {
        (context as? Activity)?.let { AdsAndReview.requestReviewIfDue(it, "tournament") }
    }
    val run = stored?.first
    val champion = campaign?.champion ?: run?.champion ?: false
    val dream = campaign?.dreamSevenNil ?: run?.dreamSevenNil ?: false
    val matches = campaign?.matches?.map { StoredMatch(it.stage, it.opponentName, it.goalsFor, it.goalsAgainst, it.outcome) }
        ?: run?.let { storedMatches(it.matchesJson) } ?: emptyList()
    val scored = campaign?.totalScored ?: run?.totalScored ?: matches.sumOf { it.goalsFor }
    val conceded = campaign?.totalConceded ?: run?.totalConceded ?: matches.sumOf { it.goalsAgainst }
    val shareAction = remember(campaign, viewModel, context) { campaign?.let { TournamentAction(it, viewModel, context) } }

    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            if (dream) "DREAM 7-0!" else if (champion) "CHAMPION!" else "ELIMINATED",
            style = MaterialTheme.typography.headlineLarge,
            fontWeight = FontWeight.Bold,
            color = if (champion || dream) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
        )
        Text(
            if (champion || dream) "Champions of ${run?.tournament?.let(::tournamentLabel) ?: "the tournament"}"
            else "Eliminated at stage ${matches.size}",
            style = MaterialTheme.typography.titleMedium
        )
        val wins = matches.count { it.outcome == MatchOutcome.WIN }
        val draws = matches.count { it.outcome == MatchOutcome.DRAW }
        val losses = matches.count { it.outcome == MatchOutcome.LOSS }
        Text("${wins}W ${draws}D ${losses}L • Goals $scored – $conceded", style = MaterialTheme.typography.bodyLarge)
        if (run != null) Text("Run saved", style = MaterialTheme.typography.labelMedium)
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            item { SectionTitle("Matches") }
            items(matches) { MatchLine(it) }
            item { SectionTitle("Your Squad") }
            val players = stored?.second.orEmpty()
            if (players.isNotEmpty()) {
                items(players, key = { it.slotIndex }) { PlayerLine(it.position, it.playerName, it.rating) }
            } else {
                items(viewModel.draftState?.slots?.mapNotNull { it.player }.orEmpty()) {
                    PlayerLine(it.primaryPosition.name, it.name, it.rating)
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (shareAction != null) {
                OutlinedButton(onClick = shareAction, modifier = Modifier.weight(1f)) { Text("Share") }
            }
            Button(onClick = { onPlayAgain() }, modifier = Modifier.weight(1f)) { Text("Play Again") }
        }
        OutlinedButton(onClick = { onHome() }, modifier = Modifier.fillMaxWidth()) { Text("Home") }
    }
}
