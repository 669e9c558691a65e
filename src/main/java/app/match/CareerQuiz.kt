/*
 * Runs the career quiz screen: CareerQuiz holds the rules (clue counts, points, name matching,
 * candidate loading), CareerGame holds one screen's state as Compose states, and CareerScreens
 * draws it and drives the solo game. CareerScreen remembers one CareerGame and one CareerDuel and
 * picks a view from game.phase, while its effects feed the online client's frames to
 * CareerMessageHandler, run the countdown and refresh suggestions. A solo game goes startSolo,
 * then setUpPlayer for each player, then answer, then nextPlayer or skip, and finally finish, all
 * writing the same states the composables read. Online, guesses go to the server and the host's
 * effect advances both sides through CareerOnline.
 */
package app.match

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.data.dao.CareerPlayerSummary
import app.data.dao.CareerStep
import app.game3.Difficulty
import app.game3.Progression
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.Normalizer
import java.util.Locale
import kotlin.random.Random

/**
 * The career quiz's rules: players with two or more clubs, their clubs as clues, a score that
 * rewards unused clues, a streak and the difficulty.
 */
object CareerQuiz {
    /** Rounds of a solo game. */
    const val ROUNDS = 10

    /** Seconds each player may be guessed in when the timer is on. */
    const val TIMER_SECONDS = 30

    /** Typed characters before suggestions show. */
    const val SUGGEST_FROM = 3

    /** Player level from which the position hint can be opened. */
    const val HINT_LEVEL = 5

    /**
     * SharedPreferences file that holds the best scores, one key per difficulty from bestKey.
     */
    const val PREFS = "career_path"

    /**
     * Keys the best score by enum name, so Legend reads and writes "high_score_Legend"; changing
     * difficulty in Setup reloads the shown best from that key.
     */
    fun bestKey(difficulty: Difficulty): String = "high_score_" + difficulty.name

    /**
     * The clubs shown when a player comes up; "Next clue" shows one more. Amateur shows all but
     * one (at most 4), SemiPro up to 4, Professional up to 3, WorldClass 2, the rest 1.
     */
    fun cluesShown(difficulty: Difficulty, careerSize: Int): Int = when (difficulty) {
        // The lower bound of 1 keeps at least one club on screen: a 2-club career gives 1, a
        // 1-club career gives 0 and is raised to 1, and a 7-club career gives 6 and is capped at
        // 4.
        Difficulty.Amateur -> (careerSize - 1).coerceIn(1, 4)
        // A career of 4 or fewer clubs is shown whole here, so "Next clue" never appears and such
        // a right answer earns no unseen-clue points.
        Difficulty.SemiPro -> careerSize.coerceAtMost(4)
        Difficulty.Professional -> careerSize.coerceAtMost(3)
        // A 2-club career is fully shown at WorldClass as well; only longer careers keep clubs
        // hidden.
        Difficulty.WorldClass -> careerSize.coerceAtMost(2)
        else -> 1
    }

    /** Legend gives the clubs out of order; every other difficulty keeps the career's order. */
    fun orderClues(difficulty: Difficulty, steps: List<CareerStep>): List<CareerStep> =
        if (difficulty == Difficulty.Legend) steps.shuffled() else steps

    /**
     * Easier difficulties get a bigger flat bonus on each right answer; every entry not named
     * here, Professional included, gets 1.
     */
    fun difficultyBonus(difficulty: Difficulty): Int = when (difficulty) {
        Difficulty.Beginner -> 3
        Difficulty.Amateur, Difficulty.SemiPro -> 2
        else -> 1
    }

    /** Points of a right answer: the streak before it, the difficulty bonus and the clues left unseen. */
    fun points(difficulty: Difficulty, clueCount: Int, cluesRevealed: Int, streak: Int): Int =
        streak + difficultyBonus(difficulty) + (clueCount - cluesRevealed).coerceAtLeast(0)

    /** Lowercase, accents taken off, anything but letters, digits and spaces dropped, spaces collapsed. */
    fun normalize(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9 ]"), "").trim().replace(Regex(" +"), " ")

    /**
     * Equal once normalised; or one holds the other with at least 4 typed characters; or a word
     * of 4 or more letters of the name typed whole ("mbappe" names "Kylian Mbappé").
     */
    fun isNameMatch(typed: String, target: String): Boolean {
        // Both sides go through the same normalisation, so case, accents and punctuation never
        // decide a match.
        val q = normalize(typed)
        val t = normalize(target)
        // A guess made only of dropped characters normalises to nothing and never matches.
        if (q.isEmpty()) return false
        if (q == t) return true
        // Containment needs 4 or more normalised characters: "mbappe" is inside "kylian mbappe"
        // and matches, while "ron" never matches "ronaldo" on this path.
        if (q.length >= 4 && (t.contains(q) || q.contains(t))) return true
        // Word check for names typed in another order: "ronaldo cristiano" against "Cristiano
        // Ronaldo" fails both earlier tests, but "cristiano" has 9 letters and is one of the typed
        // words, so it matches.
        val typedWords = q.split(" ")
        return t.split(" ").any { it.length >= 4 && typedWords.contains(it) }
    }

    /** The candidates of a game: eligible players shuffled, ten more than the rounds so skips can be replaced. */
    suspend fun candidates(repository: BoardGenerator, difficulty: Difficulty): List<CareerPlayerSummary> =
        FilterEligibleCoroutine(repository, mutableStateOf(difficulty)).shuffled().take(ROUNDS + 10)

    /**
     * Level from the run XP total plus CoinManager's bonus XP; it gates the position hint and
     * picks the solo reward, and the screen calls it on the IO dispatcher.
     */
    suspend fun playerLevel(repository: BoardGenerator): Int =
        Progression.levelForXp(repository.database.runDao().getTotalXp() as Int + CoinManager.getBonusXp())
}

/** The state of one career quiz screen. */
internal class CareerGame(val repository: BoardGenerator, val prefs: android.content.SharedPreferences) {
    /**
     * Holds "setup", "waiting", "loading", "playing" or "result"; the screen's when shows the end
     * card for any value it does not list.
     */
    val phase = mutableStateOf("setup")
    val difficulty = mutableStateOf(Difficulty.Professional)
    val timerOn = mutableStateOf(false)
    val candidates = mutableStateOf(emptyList<CareerPlayerSummary>())
    /**
     * Position in candidates; it moves past skipped and too-short careers too, so it can run ahead
     * of round and end the game early.
     */
    val index = mutableIntStateOf(0)
    /**
     * Players set up so far: setUpPlayer raises it before a player shows, so the first player is
     * round 1.
     */
    val round = mutableIntStateOf(0)
    val player = mutableStateOf<CareerPlayerSummary?>(null)
    val position = mutableStateOf("")
    val clues = mutableStateOf(emptyList<CareerStep>())
    /**
     * How many clues from the top of clues are visible; answering sets it to clues.size to reveal
     * the whole career.
     */
    val cluesRevealed = mutableIntStateOf(0)
    val showHint = mutableStateOf(false)
    val input = mutableStateOf("")
    /**
     * Typed as Any? and shown only when it holds a String.
     */
    val feedback = mutableStateOf<Any?>("")
    /**
     * Entries are shown and submitted through toString.
     */
    val suggestions = mutableStateOf(emptyList<Any?>())
    val answered = mutableStateOf(false)
    val correct = mutableStateOf(false)
    val showConfetti = mutableStateOf(false)
    val score = mutableIntStateOf(0)
    val streak = mutableIntStateOf(0)
    val correctCount = mutableIntStateOf(0)
    val answeredCount = mutableIntStateOf(0)
    val history = mutableStateOf(emptyList<RoundResult>())
    val timeLeft = mutableIntStateOf(CareerQuiz.TIMER_SECONDS)
    /**
     * Bumped for each new player so the countdown effect restarts even while phase stays
     * "playing".
     */
    val timerKey = mutableIntStateOf(0)
    /**
     * Stays 1 until playerLevel has loaded, so the hint is locked until then.
     */
    val level = mutableIntStateOf(1)
    val best = mutableIntStateOf(0)
    val newBest = mutableStateOf(false)
    val rewardPending = mutableStateOf(false)
    /**
     * "solo" or "1v1"; it decides whether guesses are scored here or sent to the server, and which
     * end card shows.
     */
    val mode = mutableStateOf("solo")
    val message = mutableStateOf("")
}

/**
 * The composables of the quiz plus the solo flow functions that change CareerGame from coroutines
 * launched on the screen's scope.
 */
object CareerScreens {
    /**
     * The career quiz route: a solo game of [CareerQuiz.ROUNDS] players guessed from their clubs, or a 1v1 online
     * game of as many players against an opponent (a room by code or matchmaking); joinCode names a room to join.
     */
    @Composable
    fun CareerScreen(repository: BoardGenerator, joinCode: String?, onBack: () -> Unit, matchDao: OnlineMatchDao? = null) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Mode 0 is Context.MODE_PRIVATE; remember keeps one handle for the screen's life.
        val prefs = remember { context.getSharedPreferences(CareerQuiz.PREFS, 0) }
        // Remembered so the game and duel states survive recomposition; every composable and
        // coroutine below shares these two objects.
        val game = remember { CareerGame(repository, prefs) }
        val duel = remember { CareerDuel() }
        // The online game: the client's frames drive the states; the host starts once an opponent is in.
        LaunchedEffect(duel.client.value) {
            // Keyed on the client, so connect's new client cancels collection of the old one and a
            // null client (after leave) stops collecting.
            val client = duel.client.value ?: return@LaunchedEffect
            // The host's start runs on the remembered screen scope rather than this effect's, so a
            // client change does not cancel a game being set up.
            client.messages.collect(CareerMessageHandler(game, duel, matchDao) { CareerOnline.launch(scope, game, duel) })
        }
        // Online, the host moves both sides on a moment after both have answered (the last player: FINISH).
        LaunchedEffect(game.answered.value, duel.oppAnswer.value, game.round.intValue) {
            // Only the host advances, and only once both answers are in: the host answers first
            // (oppAnswer null, nothing happens), then the opponent's WRONG sets oppAnswer to
            // "wrong", and after 3000 ms next sends the following player or FINISH. A key change
            // during the delay cancels the wait and starts the check again.
            if (game.mode.value == "1v1" && duel.isHost.value && game.phase.value == "playing" && game.answered.value && duel.oppAnswer.value != null) {
                delay(CareerOnline.NEXT_DELAY_MS)
                CareerOnline.next(scope, game, duel)
            }
        }
        // Joins the room named by the route only when no client is held, so a rerun of this effect
        // does not reconnect.
        LaunchedEffect(joinCode) { if (joinCode != null && duel.client.value == null) CareerOnline.join(game, duel, joinCode) }
        // Leaving the screen closes any open connection.
        DisposableEffect(Unit) { onDispose { duel.client.value?.disconnect() } }
        val showExit = remember { mutableStateOf(false) }
        // Loading counts as playing, so back during the candidate load also asks before leaving.
        val playing = game.phase.value == "playing" || game.phase.value == "loading"
        BackHandler(enabled = playing) { showExit.value = true }
        if (showExit.value) {
            AlertDialog(
                onDismissRequest = { showExit.value = false },
                title = { Text("Leave the game?") },
                text = { Text("Your progress in this game will be lost.") },
                confirmButton = { TextButton(onClick = { showExit.value = false; game.phase.value = "setup"; onBack() }) { Text("Leave") } },
                dismissButton = { TextButton(onClick = { showExit.value = false }) { Text("Stay") } },
            )
        }
        // A right answer's confetti goes after 1.5 s.
        LaunchedEffect(game.showConfetti.value) { ResetFlagEffect(game.showConfetti) }
        // Falls back to 0 when no best is saved for the chosen difficulty.
        LaunchedEffect(game.difficulty.value) { game.best.intValue = prefs.getInt(CareerQuiz.bestKey(game.difficulty.value), 0) }
        // Read once per screen, off the main thread.
        LaunchedEffect(Unit) { game.level.intValue = withContext(Dispatchers.IO) { CareerQuiz.playerLevel(repository) } }
        // The countdown restarts with every new player; running out counts as a missed round.
        LaunchedEffect(game.timerKey.intValue, game.phase.value) {
            // The countdown runs only in a solo game with the timer on; 1v1 rounds have none.
            if (game.phase.value != "playing" || !game.timerOn.value || game.mode.value == "1v1") return@LaunchedEffect
            // Ticks once a second: from 30 it reaches 0 after 30 ticks unless an answer comes
            // first.
            while (game.timeLeft.intValue > 0 && !game.answered.value) {
                delay(1000L)
                // Checked after the delay so an answer given during the last second stops the
                // clock without one more tick.
                if (game.answered.value) break
                game.timeLeft.intValue = game.timeLeft.intValue - 1
            }
            // Running out scores a null guess, which answer counts as wrong and which breaks the
            // streak.
            if (game.timeLeft.intValue <= 0 && !game.answered.value) answer(game, null)
        }
        LaunchedEffect(game.input.value, game.phase.value) {
            // Reruns on every keystroke and phase change; LaunchedEffect cancels the previous run
            // when its keys change, so only the latest input's lookup completes.
            LoadPlayingListJob(game.input, game.phase, game.suggestions, repository).run()
        }
        Column(
            Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The phase alone picks the view; the end card is chosen by mode.
            when (game.phase.value) {
                "setup" -> Setup(game, onBack, duel) { startSolo(scope, game) }
                "waiting" -> Waiting(game, duel)
                "loading" -> {
                    CircularProgressIndicator()
                    Text("Loading players…")
                }
                "playing" -> Round(game, scope, duel)
                else -> if (game.mode.value == "1v1") DuelResult(game, duel, scope) else Result(game, onBack) { startSolo(scope, game) }
            }
        }
    }

    @Composable
    private fun Setup(game: CareerGame, onBack: () -> Unit, duel: CareerDuel, onStart: () -> Unit) {
        Text("Career Quiz", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text("Name the player from the clubs of his career", color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(8.dp))
        Text("Difficulty", style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // One chip per Difficulty entry, so a new entry shows up here on its own.
            Difficulty.entries.forEach { level ->
                FilterChip(
                    selected = game.difficulty.value == level,
                    onClick = { game.difficulty.value = level },
                    label = { Text(level.name) },
                )
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("Timer (${CareerQuiz.TIMER_SECONDS}s)", style = MaterialTheme.typography.bodyLarge)
            Switch(checked = game.timerOn.value, onCheckedChange = { game.timerOn.value = it })
        }
        // Best of the selected difficulty, reloaded by the effect keyed on difficulty.
        Text("Best: ${game.best.intValue}", color = MaterialTheme.colorScheme.primary)
        // Shows why a solo start failed, such as no players found.
        if (game.message.value.isNotEmpty()) Text(game.message.value, color = MaterialTheme.colorScheme.error)
        Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) { Text("Play Solo", fontWeight = FontWeight.Bold) }
        OutlinedButton(onClick = { duel.showOnline.value = true }, modifier = Modifier.fillMaxWidth()) { Text("1 vs 1 (Online)") }
        // The online choices open in place: create a room, find an opponent, or join a room by its code.
        if (duel.showOnline.value) {
            Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.surfaceVariant) {
                Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // While connecting or queued only Cancel is offered; CareerOnline.cancel tells
                    // the server before dropping the client.
                    if (duel.searching.value) {
                        Text(duel.message.value.ifEmpty { "Connecting..." })
                        OutlinedButton(onClick = { CareerOnline.cancel(game, duel) }, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
                    } else {
                        // Lobby errors from the server's ERROR frame show here once searching is
                        // cleared.
                        if (duel.message.value.isNotEmpty()) Text(duel.message.value, color = MaterialTheme.colorScheme.error)
                        Button(onClick = { CareerOnline.connect(game, duel, "CREATE") }, modifier = Modifier.fillMaxWidth()) { Text("Create Room") }
                        Button(onClick = { CareerOnline.connect(game, duel, "MATCHMAKE") }, modifier = Modifier.fillMaxWidth()) { Text("Find Opponent") }
                    }
                    OutlinedTextField(value = duel.codeInput.value, onValueChange = { duel.codeInput.value = it }, label = { Text("Room code") }, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Disabled while a connection is in progress; join trims the code before
                        // sending JOIN.
                        Button(onClick = { CareerOnline.join(game, duel, duel.codeInput.value) }, enabled = duel.codeInput.value.isNotBlank() && !duel.searching.value) {
                            Text("Join Room")
                        }
                        TextButton(onClick = { duel.showOnline.value = false }) { Text("Close") }
                    }
                }
            }
        }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Back") }
    }

    /** The online room before its first player: its code and the lobby's message. */
    @Composable
    private fun Waiting(game: CareerGame, duel: CareerDuel) {
        Text("1 vs 1 (Online)", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // The code shows once CREATED, JOINED or MATCHED has filled it, so the host can pass it
        // on.
        if (duel.roomCode.value.isNotEmpty()) Text("Room code: ${duel.roomCode.value}", style = MaterialTheme.typography.titleMedium)
        Text(duel.message.value.ifEmpty { if (duel.isHost.value) "Waiting for an opponent..." else "Waiting for host..." })
        // Shows while the host loads candidates before the first player goes out.
        if (duel.busy.value) CircularProgressIndicator()
        OutlinedButton(onClick = { CareerOnline.leave(game, duel) }) { Text("Leave") }
    }

    /** The online game's end: the outcome from the server's FINISH, both scores, this side's answers. */
    @Composable
    private fun DuelResult(game: CareerGame, duel: CareerDuel, scope: CoroutineScope) {
        Text("Match over", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        // A null result also reads as a draw.
        val outcome = when (duel.result.value) { "WIN" -> "You win!"; "LOSS" -> "You lose!"; else -> "Draw!" }
        Text("$outcome (You: ${duel.myScore.intValue}, Opponent: ${duel.oppScore.intValue})", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        if (duel.message.value.isNotEmpty()) Text(duel.message.value)
        game.history.value.forEachIndexed { i, it ->
            Text("${i + 1}. ${it.playerName}  ${if (it.correct) "✓" else "✗"}", color = if (it.correct) Color(0xFF4CAF50) else Color(0xFFF44336))
        }
        // Rematch is hidden once the client is gone or the opponent left; it compares the exact
        // message text CareerMessageHandler writes, so both strings must change together.
        if (duel.client.value != null && duel.message.value != "Opponent left") {
            Button(onClick = { CareerOnline.rematch(scope, game, duel) }, modifier = Modifier.fillMaxWidth()) { Text("Rematch") }
        }
        OutlinedButton(onClick = { CareerOnline.leave(game, duel) }, modifier = Modifier.fillMaxWidth()) { Text("Leave") }
    }

    @Composable
    private fun Round(game: CareerGame, scope: CoroutineScope, duel: CareerDuel) {
        // Draws nothing until a player has been set.
        val player = game.player.value ?: return
        val online = game.mode.value == "1v1"
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The round count is shown against ROUNDS in both modes.
            Text("Round ${game.round.intValue} / ${CareerQuiz.ROUNDS}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            if (online) {
                Text("You: ${duel.myScore.intValue}  Opponent: ${duel.oppScore.intValue}", style = MaterialTheme.typography.titleMedium)
            } else {
                Text("Score: ${game.score.intValue}", style = MaterialTheme.typography.titleMedium)
            }
        }
        if (online) {
            // The opponent's answer stays hidden as "answering..." until the server reports it.
            val opponent = when (duel.oppAnswer.value) { "right" -> "got it right"; "wrong" -> "got it wrong"; else -> "answering..." }
            Text("Opponent $opponent", color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (duel.message.value.isNotEmpty()) Text(duel.message.value, color = MaterialTheme.colorScheme.error)
        }
        // Shown from a streak of 2; only solo answers change the streak.
        if (game.streak.intValue > 1) Text("Streak: ${game.streak.intValue}", color = MaterialTheme.colorScheme.tertiary)
        if (game.timerOn.value && !game.answered.value) {
            val seconds = game.timeLeft.intValue
            // The bar turns to the error colour at 5 seconds or fewer; at 15 seconds it stands at
            // 15 / 30 = 0.5.
            val color = if (seconds <= 5) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            LinearProgressIndicator(
                progress = { seconds / CareerQuiz.TIMER_SECONDS.toFloat() },
                modifier = Modifier.fillMaxWidth(), color = color,
            )
            Text(clock(seconds), color = color)
        }
        Text("Career path", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Clues are uncovered from the top, so with ordered clues the career is revealed
                // in its own order.
                game.clues.value.forEachIndexed { i, step ->
                    if (i < game.cluesRevealed.intValue) {
                        Text("${step.year}  ${step.club}", fontWeight = FontWeight.Medium)
                    } else {
                        Text("????  ???", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
        // Each tap shows one more club and costs one point of a later right answer, because points
        // count the clues still hidden.
        if (!game.answered.value && game.cluesRevealed.intValue < game.clues.value.size) {
            OutlinedButton(onClick = { game.cluesRevealed.intValue = game.cluesRevealed.intValue + 1 }, modifier = Modifier.fillMaxWidth()) {
                Text("Next clue")
            }
        }
        // Online players get an empty position from the handler, so the hint never shows there;
        // below HINT_LEVEL it shows disabled.
        if (!game.answered.value && !game.showHint.value && game.position.value.isNotEmpty()) {
            val enabled = game.level.intValue >= CareerQuiz.HINT_LEVEL
            OutlinedButton(onClick = { game.showHint.value = true }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(if (enabled) "Hint" else "Hint (level ${CareerQuiz.HINT_LEVEL})")
            }
        }
        if (game.showHint.value) {
            Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer, shape = MaterialTheme.shapes.small) {
                Text("Position: ${game.position.value}", Modifier.padding(8.dp))
            }
        }
        // Nationality helps only on Beginner and Amateur; the online handler builds players with
        // an empty nationality, so it never shows there.
        if (!game.answered.value && player.nationality.isNotEmpty() &&
            game.difficulty.value in listOf(Difficulty.Beginner, Difficulty.Amateur)
        ) {
            Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.tertiaryContainer, shape = MaterialTheme.shapes.small) {
                Text("Nationality: ${player.nationality}", Modifier.padding(8.dp))
            }
        }
        if (game.answered.value) {
            Box {
                RoundReveal(game, player)
                if (game.showConfetti.value) Confetti(Modifier.matchParentSize())
            }
            // True on the tenth round, which changes the button to the results.
            val last = game.round.intValue >= CareerQuiz.ROUNDS
            // Fresh per player, so repeated taps on one reveal launch nextPlayer only once.
            val advancing = remember(player) { mutableStateOf(false) }
            when {
                // Online there is no button: the host's delayed effect moves both sides on.
                online && duel.oppAnswer.value == null -> Text("Waiting for the opponent's answer...")
                online -> Text(if (last) "Results in a moment..." else "Next player in a moment...")
                else -> Button(onClick = { if (!advancing.value) { advancing.value = true; scope.launch { nextPlayer(game) } } }, modifier = Modifier.fillMaxWidth()) {
                    Text(if (last) "See results" else "Next player")
                }
            }
        } else {
            val onValueChange = remember { TextInputHandler(0, game.input, game.feedback) }
            OutlinedTextField(
                value = game.input.value,
                onValueChange = onValueChange,
                label = { Text("Player name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // A non-String feedback value shows nothing.
            val feedback = game.feedback.value as? String ?: ""
            if (feedback.isNotEmpty()) Text(feedback, color = MaterialTheme.colorScheme.error)
            // At most five suggestions; tapping one submits it as the guess at once.
            game.suggestions.value.take(5).forEach { name ->
                Surface(
                    Modifier.fillMaxWidth().clickable { if (online) CareerOnline.guess(game, duel, name.toString()) else answer(game, name.toString()) },
                    color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small,
                ) { Text(name.toString(), Modifier.padding(8.dp)) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The trimmed text goes to the server online, where a second guess is dropped, or
                // is scored here in solo.
                Button(onClick = {
                    if (online) CareerOnline.guess(game, duel, game.input.value.trim()) else answer(game, game.input.value.trim())
                }, enabled = game.input.value.isNotBlank(), modifier = Modifier.weight(1f)) {
                    Text("Guess")
                }
                if (online) {
                    OutlinedButton(onClick = { CareerOnline.leave(game, duel) }, modifier = Modifier.weight(1f)) { Text("Leave") }
                } else {
                    // Skip gives up the player without counting the round.
                    OutlinedButton(onClick = { scope.launch { skip(game) } }, modifier = Modifier.weight(1f)) { Text("Skip") }
                }
            }
        }
    }

    @Composable
    private fun RoundReveal(game: CareerGame, player: CareerPlayerSummary) {
        val accent = if (game.correct.value) Color(0xFF4CAF50) else Color(0xFFF44336)
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = accent.copy(alpha = 0.15f))) {
            Column(Modifier.padding(12.dp)) {
                Text(
                    if (game.correct.value) "Correct!" else "Wrong! It was ${player.playerName}",
                    color = accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge,
                )
                if (game.correct.value) Text(player.playerName, fontWeight = FontWeight.Bold)
                // Empty nationality or position is left out, so an online reveal reads only like
                // "7 clubs".
                val details = listOf(player.nationality, game.position.value).filter { it.isNotEmpty() } +
                    "${game.clues.value.size} clubs"
                Text(details.joinToString("  •  "), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** Confetti over a right answer, drawn as WelraRaUtils.ConfettiOverlay (in src/pending) draws it: 30 ConfettiParticle falling. */
    @Composable
    private fun Confetti(modifier: Modifier) {
        // Remembered so the particles keep their places between frames; x is a fraction of the
        // width, speed 0.3 to 1.0, radius 4 to 10, and colour kept as the bits of Color.value.
        val particles = remember {
            val colors = listOf(Color(0xFFD4A843), Color(0xFF2E7D32), Color(0xFF1565C0), Color(0xFFC62828), Color.White)
            List(30) { ConfettiParticle(Random.nextFloat(), Random.nextFloat() * 0.7f + 0.3f, Random.nextFloat() * 6f + 4f, colors.random().value.toLong()) }
        }
        // Runs from 0 to 1 over 2000 ms at an even rate and starts again.
        val fall = rememberInfiniteTransition(label = "confetti").animateFloat(0f, 1f, infiniteRepeatable(tween(2000, easing = LinearEasing)), label = "fall")
        Canvas(modifier) {
            // Height fraction is (fall × speed) mod 1: at fall 0.8 a speed-0.5 particle sits 0.4
            // down, and faster ones wrap round more often.
            particles.forEach { drawCircle(Color(it.color.toULong()), it.size, Offset(it.positionX * size.width, (fall.value * it.speed % 1f) * size.height)) }
        }
    }

    @Composable
    private fun Result(game: CareerGame, onBack: () -> Unit, onAgain: () -> Unit) {
        Text("Game over", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text("Score: ${game.score.intValue}", style = MaterialTheme.typography.titleLarge)
        // Skipped players never reach answer, so they count in neither number.
        Text("Correct: ${game.correctCount.intValue} / ${game.answeredCount.intValue}")
        Text("Best score: ${game.best.intValue}", color = MaterialTheme.colorScheme.primary)
        if (game.newBest.value) Text("New best!", color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold)
        val level = game.level.intValue
        // The amounts shown come from the same level that finish passes on with the reward.
        Text("+${soloCoins(level)} coins  +${soloXp(level)} XP", color = MaterialTheme.colorScheme.primary)
        game.history.value.forEachIndexed { i, it ->
            Text("${i + 1}. ${it.playerName}  ${if (it.correct) "✓" else "✗"}", color = if (it.correct) Color(0xFF4CAF50) else Color(0xFFF44336))
        }
        Button(onClick = onAgain, modifier = Modifier.fillMaxWidth()) { Text("Play again") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Back") }
    }

    /** Seconds as m:ss, as the clocks show them. */
    fun clock(seconds: Int): String = String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)

    /** Coins soloSpeedReset pays a solo game at a level. */
    fun soloCoins(level: Int): Int = when (level) { 4 -> 35; 5 -> 45; else -> 25 }

    /** XP soloSpeedReset pays a solo game at a level. */
    fun soloXp(level: Int): Int = when (level) { 4 -> 25; 5 -> 40; else -> 15 }

    /**
     * Phase goes to loading first so the spinner shows while candidates load off the main thread.
     */
    private fun startSolo(scope: CoroutineScope, game: CareerGame) {
        game.mode.value = "solo"
        game.message.value = ""
        game.phase.value = "loading"
        scope.launch {
            val players = withContext(Dispatchers.IO) { CareerQuiz.candidates(game.repository, game.difficulty.value) }
            game.candidates.value = players
            // Counters reset only after loading, so the previous game's card keeps its numbers
            // until then.
            game.index.intValue = 0
            game.round.intValue = 0
            game.score.intValue = 0
            game.streak.intValue = 0
            game.correctCount.intValue = 0
            game.answeredCount.intValue = 0
            game.history.value = emptyList()
            game.newBest.value = false
            // No candidates sends the player back to setup with a message instead of starting an
            // empty game.
            if (players.isEmpty()) {
                game.phase.value = "setup"
                game.message.value = "No players found for this difficulty"
                return@launch
            }
            // setUpPlayer may find no playable career and finish at once, moving the phase
            // straight to result.
            game.phase.value = "playing"
            setUpPlayer(game)
        }
    }

    /**
     * Sets up the player at the current index, skipping those with fewer than two clubs; with
     * none left or every round played, the game ends.
     */
    private suspend fun setUpPlayer(game: CareerGame) {
        val repository = game.repository
        while (true) {
            // Ends on either limit: once round reaches 10, the next nextPlayer finishes; with 20
            // candidates, many skips or short careers can also end the game sooner.
            if (game.index.intValue >= game.candidates.value.size || game.round.intValue >= CareerQuiz.ROUNDS) {
                finish(game)
                return
            }
            val entry = game.candidates.value[game.index.intValue]
            // Careers are looked up on the IO dispatcher, one candidate at a time.
            val steps = withContext(Dispatchers.IO) { repository.findDistinctTeams(entry.playerName, entry.nationality) }
            // A career of fewer than two clubs uses up the candidate without counting a round, and
            // the loop tries the next one.
            if (steps.size < 2) {
                game.index.intValue = game.index.intValue + 1
                continue
            }
            game.position.value = withContext(Dispatchers.IO) { FetchItemTask(repository, entry).run() as String }
            game.player.value = entry
            game.clues.value = CareerQuiz.orderClues(game.difficulty.value, steps)
            game.cluesRevealed.intValue = CareerQuiz.cluesShown(game.difficulty.value, steps.size)
            // Raised here so round counts players actually shown; skip relies on this by lowering
            // it first.
            game.round.intValue = game.round.intValue + 1
            game.input.value = ""
            game.feedback.value = ""
            game.suggestions.value = emptyList()
            game.showHint.value = false
            game.answered.value = false
            game.correct.value = false
            game.timeLeft.intValue = CareerQuiz.TIMER_SECONDS
            // Resetting the time and bumping the key restarts the countdown effect for this
            // player.
            game.timerKey.intValue = game.timerKey.intValue + 1
            return
        }
    }

    /** Scores a guess; null is a round the clock ran out on. */
    private fun answer(game: CareerGame, guess: String?) {
        val player = game.player.value ?: return
        // Ignores a second answer to the same player and blank typed guesses; a null guess
        // (timeout) still goes through.
        if (game.answered.value || (guess != null && guess.isBlank())) return
        val correct = guess != null && CareerQuiz.isNameMatch(guess, player.playerName)
        game.answered.value = true
        game.correct.value = correct
        if (correct) {
            // Points use the streak from before this answer: Professional, 6 clubs, 4 revealed and
            // streak 2 give 2 + 1 + 2 = 5.
            game.score.intValue = game.score.intValue +
                CareerQuiz.points(game.difficulty.value, game.clues.value.size, game.cluesRevealed.intValue, game.streak.intValue)
            game.streak.intValue = game.streak.intValue + 1
            game.correctCount.intValue = game.correctCount.intValue + 1
            game.showConfetti.value = true
        } else {
            // Any wrong or timed-out answer breaks the streak.
            game.streak.intValue = 0
        }
        game.answeredCount.intValue = game.answeredCount.intValue + 1
        game.history.value = game.history.value + RoundResult(player.playerName, correct, player.rating)
        // Reveals the whole career for the reveal card.
        game.cluesRevealed.intValue = game.clues.value.size
        game.suggestions.value = emptyList()
    }

    /** Replaces the player with the next candidate; the round is not counted. */
    private suspend fun skip(game: CareerGame) {
        // Lowered because setUpPlayer raises it again for the replacement: round 4 skipped drops
        // to 3 and the next player is round 4 again, though the candidate is used up.
        game.round.intValue = game.round.intValue - 1
        nextPlayer(game)
    }

    private suspend fun nextPlayer(game: CareerGame) {
        // Moves past the current candidate; setUpPlayer then skips any too-short careers after it.
        game.index.intValue = game.index.intValue + 1
        setUpPlayer(game)
    }

    /** Ends the game once: saves a new best score and pays the solo reward of the player's level. */
    private fun finish(game: CareerGame) {
        // Runs once per game: a second call while the result shows does nothing.
        if (game.phase.value == "result") return
        game.phase.value = "result"
        // Set before soloSpeedReset is handed the pending flag, mode and level.
        game.rewardPending.value = true
        soloSpeedReset(true, game.rewardPending, game.mode, game.level)
        // Compared with the best of the current difficulty; apply writes the preference in the
        // background.
        if (game.score.intValue > game.best.intValue) {
            game.best.intValue = game.score.intValue
            game.newBest.value = true
            game.prefs.edit().putInt(CareerQuiz.bestKey(game.difficulty.value), game.score.intValue).apply()
        }
    }
}
