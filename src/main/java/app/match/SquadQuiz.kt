/*
 * Runs a squad-naming quiz in three layers. SquadQuiz holds the rules and the pure helpers for
 * hints, name matching and squad loading. SquadGame holds every piece of Compose state for one
 * screen. SquadQuizScreens draws that state and moves it through the "setup", "loading", "playing"
 * and result phases. start loads squads off the main thread and shows the first one; submit, the
 * Reveal button or the clock end a round through endRound; a cooldown effect then calls nextSquad,
 * which shows the next squad or ends the game and stores a new best per difficulty in
 * SharedPreferences. Online play is handed to SquadQuizOnline as a whole.
 */
package app.match

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.game3.Competition
import app.game3.Difficulty
import app.game3.Player
import app.game3.Squad
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The squad quiz's rules: squads by difficulty, free hints by difficulty, a paid letter, a cooldown. */
object SquadQuiz {
    /**
     * The counts the setup chips offer; a new game starts at 10.
     */
    val QUESTION_COUNTS = listOf(5, 10, 25, 50)

    /** Seconds on the clock of each squad when the timer is on. */
    const val TIMER_SECONDS = 30

    /** Seconds between one squad's end and the next squad. */
    const val COOLDOWN_SECONDS = 3

    /** Coins a bought letter costs (LetterMapUpdater). */
    const val LETTER_COST = 3

    /**
     * Best scores are stored here under one int key per difficulty from bestKey, e.g.
     * "best_Beginner" for Difficulty.Beginner.
     */
    const val PREFS = "squad_quiz"

    fun bestKey(difficulty: Difficulty): String = "best_" + difficulty.name

    /** Hints every row shows for free: first letter and rating band up to Amateur, first letter at SemiPro, none above. */
    fun freeHints(difficulty: Difficulty): Set<LetterMode> = when (difficulty) {
        Difficulty.Beginner, Difficulty.Amateur -> setOf(LetterMode.FIRST_LETTER, LetterMode.OVERALL)
        Difficulty.SemiPro -> setOf(LetterMode.FIRST_LETTER)
        else -> emptySet()
    }

    /** The free hints of each player of a squad; an empty set gives no entries. */
    fun freeHintMap(players: List<Player>, difficulty: Difficulty): Map<Long, Set<LetterMode>> {
        // No hints gives an empty map rather than one empty set per player, so readers must treat
        // a missing id as no hints, as buyLetter does.
        val set = freeHints(difficulty)
        return if (set.isEmpty()) emptyMap() else players.associate { it.id to set }
    }

    /** The not yet named player a typed name names: the whole name or the last name, accents and case ignored. */
    fun findPlayer(typed: String, players: List<Player>, named: Set<Long>): Player? {
        // Both sides go through CareerQuiz.normalize, so an input that normalizes to empty matches
        // nothing.
        val q = CareerQuiz.normalize(typed)
        if (q.isEmpty()) return null
        // Full-name matches are tried over the whole squad before any surname match, so a player
        // named exactly "Silva" wins over another ending in " Silva". The surname rule needs at
        // least 3 characters, compares the last space-separated word, and takes the first unnamed
        // player in squad order when two share it.
        return players.firstOrNull { it.id !in named && CareerQuiz.normalize(it.name) == q } ?: players.firstOrNull {
            it.id !in named && q.length >= 3 && CareerQuiz.normalize(it.name).split(" ").last() == q
        }
    }

    /** Squads for a game: one per question, of random competitions, none twice. */
    suspend fun loadSquads(repository: BoardGenerator, difficulty: Difficulty, count: Int): List<Squad> {
        // used holds taken team ids and is passed to findTeamModel and checked again here, so no
        // team comes twice. Nulls, repeats and empty squads count as misses, and the loop stops
        // after count plus twice the competition count: 10 questions over 6 competitions allow 22
        // misses. The list can end short, or empty.
        val squads = mutableListOf<Squad>()
        val used = mutableSetOf<Long>()
        var misses = 0
        while (squads.size < count && misses < count + Competition.values().size * 2) {
            val squad = repository.findTeamModel(Competition.values().random(), used, difficulty)
            if (squad == null || squad.teamId in used || squad.players.isEmpty()) {
                misses++
                continue
            }
            used += squad.teamId
            squads += squad
        }
        return squads
    }
}

/** The state of one squad quiz screen. */
private class SquadGame(val repository: BoardGenerator, val prefs: android.content.SharedPreferences) {
    /**
     * Either "setup", "loading" or "playing", or any other value, which QuizScreen draws as the
     * result page; nextSquad uses "result".
     */
    val phase = mutableStateOf("setup")
    /**
     * "solo" or "timed" once started, null before a start or after a failed load; Play again
     * starts the same mode.
     */
    val mode = mutableStateOf<String?>(null)
    val difficulty = mutableStateOf(Difficulty.Professional)
    val timerOn = mutableStateOf(false)
    val questionCount = mutableIntStateOf(10)
    val squads = mutableStateOf(emptyList<Squad>())
    val squadIndex = mutableIntStateOf(0)
    /**
     * Ids of the players found in the current squad; showSquad empties it for each squad.
     */
    val named = mutableStateOf(emptySet<Long>())
    val roundOver = mutableStateOf(false)
    val input = mutableStateOf("")
    val message = mutableStateOf("")
    /**
     * score gains one per name across all squads, while totalPlayers adds a squad's size when its
     * round ends, so the result reads names found over players shown.
     */
    val score = mutableIntStateOf(0)
    val totalPlayers = mutableIntStateOf(0)
    val best = mutableIntStateOf(0)
    val newBest = mutableStateOf(false)
    /**
     * Reset to TIMER_SECONDS by showSquad for each squad; cooldown counts the pause after a round.
     */
    val timeLeft = mutableIntStateOf(SquadQuiz.TIMER_SECONDS)
    val cooldown = mutableIntStateOf(0)
    /**
     * Per-player maps keyed by player id; showSquad clears all of them, and then the free hints
     * fill visibleHints.
     */
    val points = mutableStateOf(emptyMap<Long, String>())
    val visibleHints = mutableStateOf(emptyMap<Long, Set<LetterMode>>())
    val revealedLetters = mutableStateOf(emptyMap<Long, Int>())
    val hintsUsed = mutableStateOf(emptyMap<Long, Int>())
    val boughtLetters = mutableStateOf(emptyMap<Long, Set<LetterMode>>())
}

object SquadQuizScreens {
    /**
     * The squad quiz route: name the players of a squad, one squad a question, solo or against
     * the clock, or 1v1 online (SquadQuizOnline); joinCode joins that online room at once.
     */
    @Composable
    fun QuizScreen(repository: BoardGenerator, joinCode: String?, onBack: () -> Unit, matchDao: OnlineMatchDao? = null) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = remember { context.getSharedPreferences(SquadQuiz.PREFS, 0) }
        val game = remember { SquadGame(repository, prefs) }
        val showExit = remember { mutableStateOf(false) }
        // A join code opens the online view at once; its exit callback returns to the local setup.
        val online = remember { mutableStateOf(joinCode != null) }
        if (online.value) {
            Column(
                Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SquadQuizOnline(repository, game.difficulty.value, joinCode, matchDao) { online.value = false }
            }
            // While online, the return skips the back handler, the exit dialog and the local timer
            // effects.
            return
        }
        // Back is intercepted only while playing. Leaving sets phase to "setup" before onBack, so
        // returning to this state starts at setup.
        BackHandler(enabled = game.phase.value == "playing") { showExit.value = true }
        if (showExit.value) {
            AlertDialog(
                onDismissRequest = { showExit.value = false },
                title = { Text("Leave the quiz?") },
                text = { Text("Your progress in this quiz will be lost.") },
                confirmButton = { TextButton(onClick = { showExit.value = false; game.phase.value = "setup"; onBack() }) { Text("Leave") } },
                dismissButton = { TextButton(onClick = { showExit.value = false }) { Text("Stay") } },
            )
        }
        // Reloads the stored best whenever difficulty changes, with 0 when none is stored.
        LaunchedEffect(game.difficulty.value) { game.best.intValue = prefs.getInt(SquadQuiz.bestKey(game.difficulty.value), 0) }
        // Each squad's clock; when it runs out the squad's round ends.
        LaunchedEffect(game.squadIndex.intValue, game.phase.value) {
            // Keyed on squadIndex and phase, so each new squad restarts the clock from the
            // TIMER_SECONDS that showSquad set. Untimed games return at once.
            if (game.phase.value != "playing" || !game.timerOn.value) return@LaunchedEffect
            while (game.timeLeft.intValue > 0 && !game.roundOver.value) {
                delay(1000L)
                // This check after each delay stops a tick from landing after Submit or Reveal has
                // already ended the round.
                if (game.roundOver.value) break
                game.timeLeft.intValue = game.timeLeft.intValue - 1
            }
            if (game.timeLeft.intValue <= 0 && !game.roundOver.value) endRound(game)
        }
        // The cooldown after a squad's round, then the next squad.
        LaunchedEffect(game.roundOver.value, game.squadIndex.intValue) {
            // When a round ends, this counts COOLDOWN_SECONDS down and then advances. Pressing the
            // button calls nextSquad early; the changed squadIndex cancels this run, and the final
            // roundOver check blocks a second advance.
            if (!game.roundOver.value || game.phase.value != "playing") return@LaunchedEffect
            game.cooldown.intValue = SquadQuiz.COOLDOWN_SECONDS
            while (game.cooldown.intValue > 0 && game.roundOver.value) {
                delay(1000L)
                game.cooldown.intValue = game.cooldown.intValue - 1
            }
            if (game.roundOver.value) nextSquad(game)
        }
        Column(
            Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Any phase other than the three named ones shows the result page; Play again restarts
            // in the stored mode.
            when (game.phase.value) {
                "setup" -> Setup(game, onBack, { timed -> start(scope, game, timed) }, { online.value = true })
                "loading" -> {
                    CircularProgressIndicator()
                    Text("Loading squads…")
                }
                "playing" -> Round(game)
                else -> Result(game, onBack) { start(scope, game, game.mode.value == "timed") }
            }
        }
    }

    @Composable
    private fun Setup(game: SquadGame, onBack: () -> Unit, onStart: (Boolean) -> Unit, onOnline: () -> Unit) {
        Text("Squad Quiz", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text("Name the players of a squad", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(16.dp))
        Text("Difficulty", style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Chips are labelled by ordinal plus one, so the first difficulty shows "1"; its name
            // appears below.
            Difficulty.entries.forEach { level ->
                FilterChip(
                    selected = game.difficulty.value == level,
                    onClick = { game.difficulty.value = level },
                    label = { Text((level.ordinal + 1).toString()) },
                )
            }
        }
        Text(game.difficulty.value.name, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (game.best.intValue > 0) Text("Best: ${game.best.intValue}", color = MaterialTheme.colorScheme.primary)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("Timer (${SquadQuiz.TIMER_SECONDS}s)", style = MaterialTheme.typography.bodyLarge)
            Switch(checked = game.timerOn.value, onCheckedChange = { game.timerOn.value = it })
        }
        Text("Questions: ${game.questionCount.intValue}", style = MaterialTheme.typography.bodyLarge)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            SquadQuiz.QUESTION_COUNTS.forEach { count ->
                FilterChip(
                    selected = game.questionCount.intValue == count,
                    onClick = { game.questionCount.intValue = count },
                    label = { Text(count.toString()) },
                )
            }
        }
        if (game.message.value.isNotEmpty()) Text(game.message.value, color = MaterialTheme.colorScheme.error)
        Spacer(Modifier.height(16.dp))
        // Timed forces the timer on in start. Solo keeps whatever the switch holds, so Solo with
        // the switch on still runs the clock.
        Button(onClick = { onStart(false) }, modifier = Modifier.fillMaxWidth()) { Text("Solo", fontWeight = FontWeight.Bold) }
        Button(onClick = { onStart(true) }, modifier = Modifier.fillMaxWidth()) { Text("Timed") }
        Button(onClick = onOnline, modifier = Modifier.fillMaxWidth()) { Text("1 vs 1 (Online)") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Back") }
    }

    @Composable
    private fun Round(game: SquadGame) {
        // Nothing is drawn if the index is beyond the loaded squads.
        val squad = game.squads.value.getOrNull(game.squadIndex.intValue) ?: return
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("Squad ${game.squadIndex.intValue + 1} / ${game.squads.value.size}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text("Score: ${game.score.intValue}", style = MaterialTheme.typography.titleMedium)
        }
        Text("${squad.name} ${squad.year}", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(squad.tournament.name.replace('_', ' '), color = MaterialTheme.colorScheme.onSurfaceVariant)
        val found = squad.players.count { it.id in game.named.value }
        Text("Found: $found / ${squad.players.size}")
        // The clock hides once the round ends and turns the error colour at 5 seconds or fewer.
        if (game.timerOn.value && !game.roundOver.value) {
            Text(CareerScreens.clock(game.timeLeft.intValue), color = if (game.timeLeft.intValue <= 5) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
        }
        if (game.roundOver.value) {
            // With 10 squads, index 9 gives 10 >= 10, so the last squad says "Results in" and "See
            // results".
            val last = game.squadIndex.intValue + 1 >= game.squads.value.size
            Text((if (last) "Results in " else "Next squad in ") + CareerScreens.clock(game.cooldown.intValue), color = MaterialTheme.colorScheme.primary)
            Button(onClick = { nextSquad(game) }, modifier = Modifier.fillMaxWidth()) { Text(if (last) "See results" else "Next squad") }
        } else {
            OutlinedTextField(
                value = game.input.value,
                onValueChange = { game.input.value = it; game.message.value = "" },
                label = { Text("Player name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (game.message.value.isNotEmpty()) Text(game.message.value, color = MaterialTheme.colorScheme.error)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Submit is disabled for blank input; Reveal ends the round at once, which adds
                // the squad's size to totalPlayers.
                Button(onClick = { submit(game, squad) }, enabled = game.input.value.isNotBlank(), modifier = Modifier.weight(1f)) { Text("Submit") }
                OutlinedButton(onClick = { endRound(game) }, modifier = Modifier.weight(1f)) { Text("Reveal") }
            }
            OutlinedButton(onClick = { buyLetter(game, squad) }, modifier = Modifier.fillMaxWidth()) {
                Text("Letter (${SquadQuiz.LETTER_COST} coins)")
            }
        }
        Card(Modifier.fillMaxWidth()) {
            Column {
                squad.players.forEachIndexed { i, player ->
                    val named = player.id in game.named.value
                    // The third flag is true only for players still unnamed after the round is
                    // over.
                    PlayerCardContent(
                        false, named, game.roundOver.value && !named, player, squad, game.points, game.visibleHints,
                        game.revealedLetters, game.hintsUsed, game.mode,
                    )
                    if (i < squad.players.size - 1) HorizontalDivider()
                }
            }
        }
    }

    @Composable
    private fun Result(game: SquadGame, onBack: () -> Unit, onAgain: () -> Unit) {
        Text("Quiz over", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text("Score: ${game.score.intValue}", style = MaterialTheme.typography.titleLarge)
        // score also counts players named, since each successful submit adds exactly one.
        Text("Players named: ${game.score.intValue} / ${game.totalPlayers.intValue}")
        Text("Best: ${game.best.intValue}", color = MaterialTheme.colorScheme.primary)
        if (game.newBest.value) Text("New best!", color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold)
        Button(onClick = onAgain, modifier = Modifier.fillMaxWidth()) { Text("Play again") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Back") }
    }

    private fun start(scope: CoroutineScope, game: SquadGame, timed: Boolean) {
        // The mode is set before loading, so a later Play again reuses it.
        game.mode.value = if (timed) "timed" else "solo"
        if (timed) game.timerOn.value = true
        game.message.value = ""
        game.phase.value = "loading"
        scope.launch {
            // The squads load on the IO dispatcher, and the rest of the coroutine resumes on the
            // scope's own dispatcher.
            val squads = withContext(Dispatchers.IO) {
                SquadQuiz.loadSquads(game.repository, game.difficulty.value, game.questionCount.intValue)
            }
            // An empty load returns to setup with the error line shown there; the mode is cleared.
            if (squads.isEmpty()) {
                game.phase.value = "setup"
                game.mode.value = null
                game.message.value = "No squads found for this difficulty"
                return@launch
            }
            game.squads.value = squads
            // The counters reset only after a successful load, and showSquad runs before "playing"
            // so Round first draws a ready squad.
            game.score.intValue = 0
            game.totalPlayers.intValue = 0
            game.newBest.value = false
            showSquad(game, 0)
            game.phase.value = "playing"
        }
    }

    private fun showSquad(game: SquadGame, index: Int) {
        // Throws if index is outside the list; callers pass 0 after a non-empty load, or next only
        // when it is below the size.
        val squad = game.squads.value[index]
        game.squadIndex.intValue = index
        game.named.value = emptySet()
        game.points.value = emptyMap()
        game.visibleHints.value = SquadQuiz.freeHintMap(squad.players, game.difficulty.value)
        game.revealedLetters.value = emptyMap()
        game.hintsUsed.value = emptyMap()
        game.boughtLetters.value = emptyMap()
        game.input.value = ""
        game.message.value = ""
        game.timeLeft.intValue = SquadQuiz.TIMER_SECONDS
        // Clearing roundOver last lets the new squadIndex restart the clock while the cooldown
        // effect returns early.
        game.roundOver.value = false
    }

    private fun submit(game: SquadGame, squad: Squad) {
        // Input is trimmed before matching; players already named are skipped, so repeating a name
        // gives the not-found message.
        val player = SquadQuiz.findPlayer(game.input.value.trim(), squad.players, game.named.value)
        if (player == null) {
            game.message.value = "Not in this squad: ${game.input.value.trim()}"
            return
        }
        game.named.value = game.named.value + player.id
        game.points.value = game.points.value + (player.id to "+1")
        game.score.intValue = game.score.intValue + 1
        game.input.value = ""
        game.message.value = ""
        // Naming every player ends the round at once, which starts the cooldown before the clock
        // runs out.
        if (squad.players.all { it.id in game.named.value }) endRound(game)
    }

    /** Buys one more letter of the first player not yet named. */
    private fun buyLetter(game: SquadGame, squad: Squad) {
        // Letters always go to the first unnamed player in squad order; with everyone named,
        // nothing happens.
        val player = squad.players.firstOrNull { it.id !in game.named.value } ?: return
        val shown = game.revealedLetters.value[player.id] ?: 0
        // At most length minus one letters can be bought, e.g. three for a four-letter name.
        if (shown >= player.name.length - 1) return
        // The balance is read from the "coins" key, 50 when the key is missing and 0 when
        // CoinManager has no prefs.
        val coins = CoinManager.prefs?.getInt("coins", 50) ?: 0
        if (coins < SquadQuiz.LETTER_COST) {
            game.message.value = "Not enough coins"
            return
        }
        val letters = game.visibleHints.value[player.id] ?: emptySet()
        val hasFirst = LetterMode.FIRST_LETTER in letters
        // The starting position passed on is -1 without a free first letter, otherwise the count
        // already revealed.
        LetterMapUpdater(if (hasFirst) shown else -1, player, letters, game.revealedLetters, game.visibleHints, game.boughtLetters).invoke()
    }

    /** Ends a squad's round: the names not found show, and the cooldown starts. */
    private fun endRound(game: SquadGame) {
        // This guard means the clock, the last name and Reveal together add a squad to
        // totalPlayers only once.
        if (game.roundOver.value) return
        val squad = game.squads.value.getOrNull(game.squadIndex.intValue) ?: return
        game.totalPlayers.intValue = game.totalPlayers.intValue + squad.players.size
        game.roundOver.value = true
    }

    private fun nextSquad(game: SquadGame) {
        // Advancing only after a round ends stops a stray call from skipping a squad in play.
        if (!game.roundOver.value) return
        val next = game.squadIndex.intValue + 1
        if (next < game.squads.value.size) {
            showSquad(game, next)
            return
        }
        // roundOver is cleared before the result phase, so the cooldown effect restarts and
        // returns without advancing.
        game.roundOver.value = false
        game.phase.value = "result"
        // A new best must be strictly greater than the best loaded for this difficulty; it is
        // saved with apply, which writes in the background.
        if (game.score.intValue > game.best.intValue) {
            game.best.intValue = game.score.intValue
            game.newBest.value = true
            game.prefs.edit().putInt(SquadQuiz.bestKey(game.difficulty.value), game.score.intValue).apply()
        }
    }
}
