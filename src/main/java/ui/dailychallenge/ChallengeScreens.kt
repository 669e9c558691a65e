/*
 * Draws a season of tournaments as one lazy list driven by the view model's SeasonUiState: the
 * phase picks which items follow the header, and each phase's button builds a SeasonEndAction with
 * its own number and calls it. The squad and the marked slot come from viewModel.fixture's draft
 * state, while candidates, budget, developments and results come from the state. markSlot and
 * onItemClick are the only other calls back into the view model. playingItems shows only the first
 * state.revealedMatches matches of the current result. The object also gives the daily challenge
 * screen and its guess handler static entry points for callers outside this package.
 */
package ui.dailychallenge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.CampaignResult
import app.betting.MatchOutcome
import app.game.SeasonPhase
import app.game3.Player
import app.match.SeasonEndAction
import app.rules.GameOrchestrator
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import app.squad.onItemClick

object ChallengeScreens {

    /**
     * The season screen. Before each tournament a transfer window offers players to sign into a
     * marked squad slot (under a salary cap only the rating above the leaving player costs);
     * then the tournament is played match by match, its result and rating shown, the squad
     * develops, and after the last tournament the season summary is shown. onAction leaves the
     * season.
     */
    @Composable
    fun ChallengeScreen(viewModel: SimulationViewModel, onAction: () -> Unit) {
        // Read here, not inside the list, so the screen recomposes and reads the season anew.
        val state = viewModel.state.collectAsState().value
        // When fixture is non-null its currentTournamentIndex wins over state.tournamentIndex,
        // both in the header and on the Play tournament button; the state's index is used only
        // when there is no season object.
        val season = viewModel.fixture
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // tournamentIndex is zero-based and the header shows it plus one, so index 0 reads
            // Tournament 1.
            item { SeasonHeader(state, season?.currentTournamentIndex ?: state.tournamentIndex) }
            // An error adds one item above the phase content without replacing it; the phase items
            // below still render.
            state.error?.let { error ->
                item { Text(error, color = MaterialTheme.colorScheme.error) }
            }
            when {
                // Checked first, so while isSimulating is true the match rows are shown even if
                // the phase already reads RESULT, and the Continue button stays hidden until
                // simulation ends.
                state.isSimulating || state.phase == SeasonPhase.SIMULATING -> playingItems(state)
                state.phase == SeasonPhase.TRANSFER_WINDOW -> {
                    // A null fixture or draft state gives no slots, which leaves no squad rows, no
                    // selected player and therefore no signable candidate.
                    val slots = season?.draftState?.slots.orEmpty()
                    // getOrNull turns an out-of-range selectedSlotIndex, such as -1 when nothing
                    // is marked, into null instead of throwing.
                    val selected = slots.getOrNull(state.selectedSlotIndex)?.player
                    item { TransferHeader(state) }
                    item { SectionTitle("Your squad: tap a player to replace") }
                    // Empty slots are skipped, but each row keeps its real slot index: slots [A,
                    // empty, C] give filled [0, 2], so the second row marks slot 2.
                    val filled = slots.indices.filter { slots[it].player != null }
                    items(filled.size) { i ->
                        val slotIndex = filled[i]
                        // The !! relies on the filter above, which was computed from the same
                        // slots list in this composition.
                        SquadRow(slots[slotIndex].player!!, slotIndex == state.selectedSlotIndex) { viewModel.markSlot(slotIndex) }
                    }
                    item { SectionTitle("Transfer list") }
                    // Every candidate gets a row; whether it can be signed is decided inside
                    // CandidateRow from the marked player, the budget and the transfers left.
                    items(state.transferCandidates.size) { i ->
                        CandidateRow(state.transferCandidates[i], selected, state, viewModel)
                    }
                    item {
                        // Each phase button builds a SeasonEndAction with its own number (0 here,
                        // 1 after a result, 2 after development) and invokes it at once on click.
                        Button(onClick = { SeasonEndAction(viewModel, 0)() }, modifier = Modifier.fillMaxWidth()) {
                            // Uses the same index as the header, plus one, so the button names the
                            // tournament about to be played.
                            Text("Play tournament ${(season?.currentTournamentIndex ?: state.tournamentIndex) + 1}")
                        }
                    }
                }
                state.phase == SeasonPhase.RESULT -> {
                    // The simulating branch above catches any isSimulating state, so here
                    // playingItems adds the match rows and also the tournament summary.
                    playingItems(state)
                    item {
                        Button(onClick = { SeasonEndAction(viewModel, 1)() }, modifier = Modifier.fillMaxWidth()) {
                            Text("Continue")
                        }
                    }
                }
                state.phase == SeasonPhase.DEVELOPMENT -> {
                    item { SectionTitle("Player development") }
                    items(state.developments.size) { i ->
                        val dev = state.developments[i]
                        // Only positive changes get a sign prepended. A negative change carries
                        // its own minus and zero shows as (0): rating 72 with +3 reads 72 (+3),
                        // and with -2 reads 72 (-2).
                        val sign = if (dev.ratingChange > 0) "+" else ""
                        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                            Text(dev.player.name, modifier = Modifier.weight(1f))
                            Text("${dev.player.rating} ($sign${dev.ratingChange})", fontWeight = FontWeight.Bold)
                        }
                        Text(dev.note, style = MaterialTheme.typography.labelSmall)
                    }
                    item {
                        Button(onClick = { SeasonEndAction(viewModel, 2)() }, modifier = Modifier.fillMaxWidth()) {
                            Text("Next tournament")
                        }
                    }
                }
                state.phase == SeasonPhase.SUMMARY -> {
                    val summary = state.summary
                    item { SectionTitle("Season summary") }
                    // Without a summary, only the title, the per-tournament lines and the coins
                    // appear.
                    if (summary != null) {
                        item {
                            Column {
                                Text("Titles won: ${summary.titlesWon}")
                                Text("Goals: ${summary.totalGoalsScored} - ${summary.totalGoalsConceded}")
                                // One star character per point of overallRating.stars, so 3 gives
                                // ★★★.
                                Text("Season rating: ${"★".repeat(summary.overallRating.stars)}")
                                // The top-scorer line is left out when motm is empty.
                                if (summary.motm.isNotEmpty()) Text("Top scorer: ${summary.motm}")
                                Text("Season points: ${state.seasonPoints}")
                            }
                        }
                    }
                    // One line per played tournament, numbered from 1 by its position in results.
                    items(state.results.size) { i -> ResultLine(i, state.results[i]) }
                    item { Text("Coins earned: +${state.coinsEarned}", fontWeight = FontWeight.Bold) }
                }
                else -> item { CircularProgressIndicator() }
            }
            item {
                OutlinedButton(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
                    // Only the label depends on the phase; both labels call the same onAction.
                    Text(if (state.phase == SeasonPhase.SUMMARY) "Finish season" else "Leave season")
                }
            }
        }
    }

    /**
     * An extension on LazyListScope, so it appends items to the caller's list; it is not
     * composable itself and reads the theme only inside its item lambdas.
     */
    private fun LazyListScope.playingItems(state: SeasonUiState) {
        val result = state.currentResult
        // With no result yet, a spinner is the only item added, and the match rows and summary are
        // skipped.
        if (result == null) {
            item { CircularProgressIndicator() }
            return
        }
        // take shows the first revealedMatches matches, or all of them when the count exceeds the
        // list: a count of 2 with 5 matches gives two rows, and 9 with 5 gives five.
        val shown = result.matches.take(state.revealedMatches)
        items(shown.size) { i ->
            val match = shown[i]
            // Wins are green and losses red; any other outcome uses the theme's normal text
            // colour.
            val color = when (match.outcome) {
                MatchOutcome.WIN -> Color(0xFF4CAF50)
                MatchOutcome.LOSS -> Color(0xFFF44336)
                else -> MaterialTheme.colorScheme.onSurface
            }
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(match.opponentName, modifier = Modifier.weight(1f))
                Text("${match.goalsFor} - ${match.goalsAgainst}", color = color, fontWeight = FontWeight.Bold)
            }
        }
        // True only for the call from the RESULT branch, since the simulating branch is taken
        // whenever isSimulating is true or the phase is SIMULATING.
        if (!state.isSimulating && state.phase == SeasonPhase.RESULT) {
            item {
                Column {
                    // A champion shows only Champions!; otherwise the count of stages won is
                    // shown.
                    Text(if (result.champion) "Champions!" else "Stages won: ${result.stagesWon}", fontWeight = FontWeight.Bold)
                    Text("Goals: ${result.totalScored} - ${result.totalConceded}")
                    // The rating line appears only when currentRating is set. format uses the
                    // default locale, so a score of 3.46 reads 3.5, or 3,5 where the comma is the
                    // decimal mark.
                    state.currentRating?.let { Text("Rating: ${"★".repeat(it.stars)} (${"%.1f".format(it.score)})") }
                    Text("Coins earned: +${state.coinsEarned}")
                }
            }
        }
    }

    @Composable
    private fun SeasonHeader(state: SeasonUiState, tournamentIndex: Int) {
        Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
            Text("Season: ${state.tournament.name}", style = MaterialTheme.typography.titleLarge)
            Text("${state.formationName}  ·  ${state.difficulty.name}  ·  Tournament ${tournamentIndex + 1}")
            // The played and titles line appears once one tournament has finished; titles counts
            // the results with champion set.
            if (state.results.isNotEmpty()) {
                Text("Played: ${state.results.size}, titles: ${state.results.count { it.champion }}")
            }
        }
    }

    @Composable
    private fun TransferHeader(state: SeasonUiState) {
        Column(Modifier.fillMaxWidth()) {
            Text("Transfer window", style = MaterialTheme.typography.titleMedium)
            // The figure is the same transferBudget either way; only the label tells whether the
            // salary-cap rule is in force.
            Text((if (state.isSalaryCap) "Salary cap budget: " else "Budget: ") + "${state.transferBudget}M")
            Text("Transfers left: ${state.transfersRemaining}")
            // Lists the names of the players signed so far, separated by commas.
            if (state.transfersDone.isNotEmpty()) {
                Text("Signed: " + state.transfersDone.joinToString { it.name })
            }
        }
    }

    @Composable
    private fun SectionTitle(text: String) {
        Text(text, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
    }

    @Composable
    private fun SquadRow(player: Player, isCurrent: Boolean, onClick: () -> Unit) {
        // The marked slot gets the error-container colour and an OUT tag; tapping any row calls
        // onClick, which marks that slot.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clip(RoundedCornerShape(8.dp))
                .background(if (isCurrent) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
                .clickable(onClick = onClick).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(player.position.name, style = MaterialTheme.typography.labelSmall)
            Spacer(Modifier.width(8.dp))
            Text(player.name, modifier = Modifier.weight(1f))
            Text(player.rating.toString(), fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(6.dp))
            // The M figure is getPlayerRating, the same figure CandidateRow subtracts for the
            // leaving player under the salary cap.
            Text("${GameOrchestrator.getPlayerRating(player)}M", style = MaterialTheme.typography.labelSmall)
            if (isCurrent) {
                Spacer(Modifier.width(6.dp))
                Text("OUT", color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold)
            }
        }
    }

    @Composable
    private fun CandidateRow(player: Player, selected: Player?, state: SeasonUiState, viewModel: SimulationViewModel) {
        // The cost starts as the candidate's getPlayerRating. Under the salary cap the marked
        // player's figure is taken off, and the cost never goes below zero: a candidate at 12
        // replacing one at 8 costs 4, and a candidate at 6 replacing one at 8 costs 0.
        var cost = GameOrchestrator.getPlayerRating(player)
        if (state.isSalaryCap) {
            cost = (cost - (selected?.let { GameOrchestrator.getPlayerRating(it) } ?: 0)).coerceAtLeast(0)
        }
        // A candidate is signable only with a marked squad player, at least one transfer left and
        // a cost within budget, even without the salary cap. Otherwise the row is tinted red and
        // does not respond to taps.
        val affordable = cost <= state.transferBudget && state.transfersRemaining > 0 && selected != null
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clip(RoundedCornerShape(8.dp))
                .background(if (affordable) Color(0xFF4CAF50).copy(alpha = 0.1f) else Color(0xFFF44336).copy(alpha = 0.05f))
                .clickable(enabled = affordable) { viewModel.onItemClick(player) }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the first listed position, or nothing for a player with none.
            Text(player.positions.firstOrNull()?.name ?: "", style = MaterialTheme.typography.labelSmall)
            Spacer(Modifier.width(8.dp))
            Text(player.name, modifier = Modifier.weight(1f))
            Text(player.rating.toString(), fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(6.dp))
            // Shows the cost after the salary-cap reduction, in the primary colour when signable
            // and red otherwise.
            Text("${cost}M", color = if (affordable) MaterialTheme.colorScheme.primary else Color(0xFFF44336), fontWeight = FontWeight.Bold)
            if (affordable) {
                Spacer(Modifier.width(4.dp))
                Text("IN", color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold)
            }
        }
    }

    @Composable
    private fun ResultLine(index: Int, result: CampaignResult) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            // The index is zero-based, so the first result reads Tournament 1.
            Text("Tournament ${index + 1}", modifier = Modifier.weight(1f))
            Text(if (result.champion) "Champions" else "Stages won: ${result.stagesWon}", fontWeight = FontWeight.Bold)
        }
    }

    /** The daily challenge screen; onLeaderboard opens the leaderboard, onBack leaves. */
    @JvmStatic
    @Composable
    fun ChallengeContent(repository: app.catalogue.BoardGenerator, dao: com.seltevan.data.db.DailyChallengeDao, onLeaderboard: () -> Any?, onBack: () -> Any?) =
        DailyChallengeScreen(repository, dao, onLeaderboard, onBack)

    /** One guess of the daily challenge, with the states of its screen (see submitChallengeGuess). */
    @JvmStatic
    fun submitGuess(
        keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?, hapticFeedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
        scope: kotlinx.coroutines.CoroutineScope, queryState: androidx.compose.runtime.MutableState<Any?>, guessesState: androidx.compose.runtime.MutableState<Any?>,
        solvedState: androidx.compose.runtime.MutableState<Any?>, revealedState: androidx.compose.runtime.MutableState<Any?>, messageState: androidx.compose.runtime.MutableState<Any?>,
        counter: Int, attemptsState: androidx.compose.runtime.MutableIntState, scoreState: androidx.compose.runtime.MutableIntState, dao: com.seltevan.data.db.DailyChallengeDao,
        challengeId: String, resultState: androidx.compose.runtime.MutableState<Any?>, finishedState: androidx.compose.runtime.MutableState<Any?>,
        streakState: androidx.compose.runtime.MutableIntState, lastGuessState: androidx.compose.runtime.MutableState<Any?>, challengeState: androidx.compose.runtime.MutableState<Any?>,
    ) = submitChallengeGuess(
        keyboardController, hapticFeedback, scope, queryState, guessesState, solvedState, revealedState, messageState, counter, attemptsState,
        scoreState, dao, challengeId, resultState, finishedState, streakState, lastGuessState, challengeState,
    )
}
