// Holder of the screen composables that the route lambdas call by name.
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.MatchOutcome
import com.google.android.gms.internal.ads.Bb
import com.google.gson.JsonParser
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.RunEntity
import com.seltevan.data.db.RunPlayerEntity
import java.text.DateFormat
import java.util.Date

/**
 * Screen composables grouped under one object. The dream book and run detail read runs through
 * runDao(model), and each shows a spinner, an empty or missing message, or a lazy list.
 */
object ComposeHelpers {
    /** The "simulating" screen: plays the run round by round, then onDone gets the saved run's id. */
    @Composable
    fun squadScreen(viewModel: app.squad.DraftSessionViewModel, onDone: (Long) -> Any?) = TournamentSimulationScreen(viewModel, onDone)

    /** The dream book: every dream run (seven wins, nothing conceded), newest first; a run opens its detail. */
    @Composable
    fun bindViewModel(model: Bb, onNavigate: (Long) -> Any?, onBack: () -> Any?) {
        // Starts at null and loads the dream runs once per model; null means still loading, which
        // the when below tells apart from an empty list.
        val runs by produceState<List<RunEntity>?>(null, model) { value = runDao(model).getDreamSevenNilRuns() }
        Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
            ScreenHeader("Dream Book", onBack)
            Text("Perfect runs: seven wins without conceding", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(12.dp))
            val list = runs
            when {
                list == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                list.isEmpty() -> Text("No dream runs yet", style = MaterialTheme.typography.bodyLarge)
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keys items by run id so rows keep their identity when the list changes;
                    // clicking a run passes its id to onNavigate.
                    items(list, key = { it.id }) { run -> RunCard(run) { onNavigate(run.id) } }
                }
            }
        }
    }

    /** A stored run: its team, result, players and matches; onClose starts a new draft. */
    @Composable
    fun progressRing(model: Bb, runId: Long, onBack: () -> Any?, onClose: (Long) -> Any?) {
        // Keyed on model and runId, so opening another run reloads. The run and its players are
        // fetched one after the other and published together as one Pair.
        val stored by produceState<Pair<RunEntity?, List<RunPlayerEntity>>?>(null, model, runId) {
            val dao = runDao(model)
            value = dao.getRunById(runId) to dao.getRunPlayers(runId)
        }
        Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp)) {
            ScreenHeader("Run Detail", onBack)
            val loaded = stored
            // loaded is null while loading; a loaded pair whose first value is null means no run
            // has this runId.
            val run = loaded?.first
            when {
                loaded == null -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                run == null -> Text("Run not found", style = MaterialTheme.typography.bodyLarge)
                else -> LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Passing null for onClick leaves the header card unclickable.
                    item { RunCard(run, null) }
                    item {
                        // With totalScored 14, totalConceded 0 and xpEarned 250, this reads "Goals
                        // 14 – 0 • +250 XP".
                        Text("Goals ${run.totalScored} – ${run.totalConceded} • +${run.xpEarned} XP", style = MaterialTheme.typography.bodyLarge)
                        Text("Seed ${run.seed}", style = MaterialTheme.typography.bodySmall)
                    }
                    item { SectionTitle("Squad") }
                    // slotIndex is the lazy key, so two players of one run sharing a slotIndex
                    // would make LazyColumn throw on the duplicate key.
                    items(loaded.second, key = { it.slotIndex }) { PlayerLine(it.position, it.playerName, it.rating) }
                    item { SectionTitle("Matches") }
                    // Matches come from the run's JSON text and are parsed again each time this
                    // list content runs; unreadable JSON leaves the section empty.
                    items(storedMatches(run.matchesJson)) { MatchLine(it) }
                }
            }
            // Sits outside the when, so the button also shows while loading and when the run is
            // missing; onClose always gets the requested runId.
            Button(onClick = { onClose(runId) }, modifier = Modifier.fillMaxWidth()) { Text("New Draft") }
        }
    }

    /** The icon beside "Select team" (ButtonContentLambda2). */
    fun teamIcon(): ImageVector = Icons.Filled.Person
}

/** One match of a run as the run's matchesJson keeps it (MatchResult2's fields). */
internal class StoredMatch(val stage: Int, val opponentName: String, val goalsFor: Int, val goalsAgainst: Int, val outcome: MatchOutcome)

/**
 * Reads model.s as an AppDatabase; if it holds anything else, the cast throws ClassCastException.
 */
internal fun runDao(model: Bb): RunDao = (model.s as AppDatabase).runDao()

/** The matches of a run's matchesJson, a JSON array of matches; unreadable text gives none. */
internal fun storedMatches(json: String): List<StoredMatch> = try {
    /**
     * Any failure during the parse lands in the catch, such as text that is not a JSON array, an
     * element that is not an object, or a non-numeric goal, so one bad match empties the entire
     * list.
     */
    JsonParser.parseString(json).asJsonArray.map { element ->
        val o = element.asJsonObject
        // Missing goal fields count as 0.
        val goalsFor = o.get("goalsFor")?.asInt ?: 0
        val goalsAgainst = o.get("goalsAgainst")?.asInt ?: 0
        // An outcome name must match an enum entry exactly, case included. When it is missing or
        // unknown, the outcome follows from the goals: 2–1 gives WIN, 1–2 gives LOSS and 1–1 gives
        // DRAW.
        val outcome = o.get("outcome")?.asString?.let { name -> MatchOutcome.entries.firstOrNull { it.name == name } }
            ?: if (goalsFor > goalsAgainst) MatchOutcome.WIN else if (goalsFor < goalsAgainst) MatchOutcome.LOSS else MatchOutcome.DRAW
        // A missing stage gives 0 and a missing opponent gives an empty name.
        StoredMatch(o.get("stage")?.asInt ?: 0, o.get("opponentName")?.asString ?: "", goalsFor, goalsAgainst, outcome)
    }
} catch (e: Exception) {
    emptyList()
}

/** "WORLD_CUP" gives "World cup". */
internal fun tournamentLabel(tournament: String): String =
    tournament.replace("_", " ").lowercase().replaceFirstChar { it.uppercase() }

/** A dream run reads "Champion ★", whatever its champion flag holds. */
internal fun resultLabel(champion: Boolean, dream: Boolean): String =
    if (dream) "Champion ★" else if (champion) "Champion" else "Eliminated"

@Composable
internal fun ScreenHeader(title: String, onBack: () -> Any?) {
    // Places Back to the left of the title in one row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onBack() }) { Text("Back") }
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    }
}

@Composable
internal fun SectionTitle(title: String) {
    // Top padding separates a section from the rows above it, and the divider sits under the
    // title.
    Text(title, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    HorizontalDivider()
}

/** A run's card: formation, tournament and difficulty, result and wins, date; clickable when onClick is given. */
@Composable
internal fun RunCard(run: RunEntity, onClick: (() -> Unit)?) {
    // Only a given onClick adds clickable, so the detail screen's header card has no click
    // handling.
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable { onClick() } else Modifier.fillMaxWidth()
    Card(modifier) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(run.formation, fontWeight = FontWeight.Bold)
                // Blank tournament or difficulty values are dropped before joining. "WORLD_CUP"
                // and "Hard" give "World cup • Hard", "Hard" alone gives "Hard", and two blanks
                // give an empty string whose line is skipped.
                val sub = listOfNotNull(run.tournament.ifBlank { null }?.let(::tournamentLabel), run.difficulty.ifBlank { null }).joinToString(" • ")
                if (sub.isNotEmpty()) Text(sub, style = MaterialTheme.typography.bodySmall)
                Text(resultLabel(run.champion, run.dreamSevenNil), style = MaterialTheme.typography.bodyMedium)
                // timestamp is taken as milliseconds since the epoch and formatted as a date in
                // the device's default locale.
                Text(DateFormat.getDateInstance().format(Date(run.timestamp)), style = MaterialTheme.typography.labelSmall)
            }
            // A dream run shows "7W ★" in the primary colour, whatever stagesWon holds; otherwise
            // 5 stages won reads "5W".
            Text(
                if (run.dreamSevenNil) "7W ★" else "${run.stagesWon}W",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = if (run.dreamSevenNil) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
internal fun PlayerLine(position: String, name: String, rating: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("$position $name")
        Text(rating.toString(), fontWeight = FontWeight.Bold)
    }
}

/** "Stage 1 vs Brazil" and the score, green for a win, orange for a draw, red for a loss. */
@Composable
internal fun MatchLine(match: StoredMatch) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // stage counts from zero, so stage 0 is shown as "Stage 1".
        Text("Stage ${match.stage + 1} vs ${match.opponentName}")
        Text(
            "${match.goalsFor} – ${match.goalsAgainst}",
            fontWeight = FontWeight.Bold,
            color = when (match.outcome) {
                // The when has to cover every MatchOutcome entry, so adding an outcome needs a
                // colour here.
                MatchOutcome.WIN -> Color(0xFF4CAF50)
                MatchOutcome.DRAW -> Color(0xFFFF9800)
                MatchOutcome.LOSS -> Color(0xFFF44336)
            }
        )
    }
}
