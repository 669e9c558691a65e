/*
 * Runs a two-player online squad quiz over a LobbySession. The lobby buttons open a session whose
 * first frame is CREATE, MATCHMAKE or JOIN|code. Each incoming frame goes first to
 * MatchEventHandler, which writes the shared QuizDuel states. It then passes through a local
 * switch that resets per-match flags or, on OPPONENT_JOINED or a MATCHED|...|HOST frame, draws and
 * sends the squads. The phase state picks the screen: playing, result, waiting, or the lobby for
 * any other value. A per-squad countdown asks for the next squad at zero, and leaving or disposal
 * disconnects the session.
 */
package app.match

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.BoardGenerator
import app.catalogue.SoundPlayer
import app.game3.Difficulty
import app.game3.Player
import app.game3.Squad
import app.net.LobbySession
import com.google.gson.Gson
import com.seltevan.data.db.OnlineMatchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Seconds on each squad's clock in a 1v1; when it runs out the squad moves on (NEXT_SQUAD). */
const val ONLINE_SQUAD_SECONDS = 60

/** Squads in a 1v1 match. */
const val ONLINE_SQUADS = 5

/** The states of one 1v1 squad quiz, in the roles MatchEventHandler writes them. */
private class QuizDuel {
    /**
     * The open connection, or null when there is none. The collecting effect is keyed on this
     * value, so assigning a new session cancels the old collection and starts a fresh handler on
     * the new one.
     */
    val session = mutableStateOf<LobbySession?>(null)
    val roomCode = mutableStateOf<String?>(null)
    /**
     * Starts as "lobby". Only "playing", "result" and "waiting" have their own screens; any other
     * value shows the lobby buttons.
     */
    val phase = mutableStateOf("lobby")
    val status = mutableStateOf("")
    /**
     * True from open() until cancel or leave. While it is true the lobby shows a spinner and
     * Cancel instead of the create, matchmake and join buttons.
     */
    val busy = mutableStateOf(false)
    /**
     * open() sets it to true for CREATE and MATCHMAKE and to false for JOIN. The join-code effect
     * also sets it to false. myScore and opponentScore read it to decide which score is whose.
     */
    val isHost = mutableStateOf(true)
    val squads = mutableStateOf(emptyList<Squad>())
    /**
     * Index into squads. The clock effect is keyed on it, so every change restarts the countdown
     * loop.
     */
    val squadIndex = mutableIntStateOf(0)
    val pickedNames = mutableStateOf(emptySet<String>())
    /**
     * Player ids the opponent has found. PlayerRow shows a name only for ids in this set or in
     * myPicks.
     */
    val opponentPicks = mutableStateOf(emptySet<Long>())
    val hostScore = mutableIntStateOf(0)
    val guestScore = mutableIntStateOf(0)
    val started = mutableStateOf(false)
    val myPicks = mutableStateOf(emptySet<Long>())
    val lastAnswerId = mutableStateOf<Long?>(null)
    val streak = mutableIntStateOf(0)
    val streakMessage = mutableStateOf<String?>(null)
    val opponentMissed = mutableStateOf<String?>(null)
    val missed = mutableStateOf(false)
    /**
     * While true, Playing hides the answer field, and nextSquad() sends nothing.
     */
    val between = mutableStateOf(false)
    val input = mutableStateOf("")
    val points = mutableStateOf(emptyMap<Long, String>())
    val letters = mutableStateOf(emptyMap<Long, Int>())
    /**
     * The clock length that a START frame copies into timeLeft.
     */
    val squadSeconds = mutableStateOf(ONLINE_SQUAD_SECONDS)
    val timeLeft = mutableIntStateOf(ONLINE_SQUAD_SECONDS)
    /**
     * Gates answer() and keeps the clock loop running. A START frame sets it to true; FINISH and a
     * rematch set it to false.
     */
    val answering = mutableStateOf(false)
    val over = mutableStateOf(false)
    val myWins = mutableIntStateOf(0)
    val opponentWins = mutableIntStateOf(0)
    /**
     * Seeded with the link's join code, or empty when there is none.
     */
    val roomInput = mutableStateOf("")
    val lastAnswer = mutableStateOf("")
    val loading = mutableStateOf(false)
    val mode = mutableStateOf<String?>(null)
    val joining = mutableStateOf(false)

    /**
     * Host and guest read opposite fields. For example, with host 7 and guest 4, the guest sees
     * "You: 4  Opponent: 7".
     */
    val myScore: Int get() = if (isHost.value) hostScore.intValue else guestScore.intValue
    val opponentScore: Int get() = if (isHost.value) guestScore.intValue else hostScore.intValue
}

/**
 * The 1v1 squad quiz on a LobbySession (path /quiz): a room by code, by matchmaking, or joined by a link's code;
 * the host draws five squads (of the setup's difficulty) and sends START; the server judges each answer
 * (CORRECT/WRONG with scores), moves to the next squad (NEXT_SQUAD) and ends the match (FINISH: 150 coins and
 * 90 XP, the match stored in online_matches).
 */
@Composable
internal fun SquadQuizOnline(
    repository: BoardGenerator, difficulty: Difficulty, joinCode: String?, matchDao: OnlineMatchDao?,
    onLeave: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    // If building the SoundPlayer throws, runCatching turns the failure into null and the screen
    // runs without sound. The value, possibly null, goes to MatchEventHandler.
    val sounds = remember { runCatching { SoundPlayer(context) }.getOrNull() }
    // Created once per composition. A null joinCode leaves the room field empty.
    val duel = remember { QuizDuel().also { it.roomInput.value = joinCode ?: "" } }

    // Drops any previous session, clears the scores and room code, then sends the command on a
    // brand-new LobbySession. That session has no socket yet, so its send() connects with the
    // command as the first frame.
    fun open(command: String, host: Boolean) {
        duel.session.value?.disconnect()
        duel.joining.value = false
        duel.status.value = ""
        duel.busy.value = true
        duel.isHost.value = host
        duel.hostScore.intValue = 0
        duel.guestScore.intValue = 0
        duel.roomCode.value = null
        val session = LobbySession()
        // Assigning the session restarts the LaunchedEffect keyed on it, so frames from this
        // socket reach the handler.
        duel.session.value = session
        session.send(command)
    }

    // QueueStateAction's cancel: CANCEL_QUEUE, then the session closed and the lobby back.
    fun cancel() {
        // CANCEL_QUEUE goes out before disconnect(), because disconnect() clears the socket that
        // send() would use.
        duel.session.value?.send("CANCEL_QUEUE")
        duel.session.value?.disconnect()
        duel.session.value = null
        duel.busy.value = false
        duel.status.value = ""
        duel.phase.value = "lobby"
    }

    // CancelSearchAction 1: every flag off, the session closed, the quiz's setup back.
    fun leave() {
        // onLeave is wrapped in an object whose invoke() calls it, so CancelSearchAction can run
        // it after clearing busy, answering, joining and the session.
        val back = object : s6.a_2 { override fun invoke(): Any? = onLeave() }
        CancelSearchAction(back, duel.busy, duel.answering, duel.joining, duel.session, 1).invoke()
    }

    // The host's START: the squads drawn as in a solo quiz, sent as QuizSquadNet json.
    fun startMatch() {
        // Without a session nothing is drawn and loading stays false.
        val session = duel.session.value ?: return
        duel.loading.value = true
        scope.launch {
            // Asks for ONLINE_SQUADS squads of the chosen difficulty. Loading runs on the IO
            // dispatcher, and the result returns to the composition scope.
            val squads = withContext(Dispatchers.IO) { SquadQuiz.loadSquads(repository, difficulty, ONLINE_SQUADS) }
            duel.loading.value = false
            // An empty draw sends no START: the status shows the message and the room keeps
            // waiting. loading was already cleared, so the spinner stops either way.
            if (squads.isEmpty()) {
                duel.status.value = "No squads found for this difficulty"
                return@launch
            }
            // Each squad becomes its wire form of year, name and players, where a player is name,
            // primary position name, rating and hint. Gson serialises the list.
            val net = squads.map { s ->
                QuizSquadNet(s.year, s.name, ArrayList(s.players.map { QuizPlayerNet(it.name, it.primaryPosition.name, it.rating, it.hint) }))
            }
            session.send("START|" + Gson().toJson(net))
        }
    }

    // The text is trimmed; blank input, or input while answering is false, sends nothing. The last
    // miss markers and the field are cleared. lastAnswer is kept for the "Not in this squad" line
    // once the judgement frame arrives.
    fun answer() {
        val text = duel.input.value.trim()
        if (text.isEmpty() || !duel.answering.value) return
        duel.missed.value = false
        duel.opponentMissed.value = null
        duel.lastAnswer.value = text
        duel.input.value = ""
        duel.session.value?.send("ANSWER|$text")
    }

    fun nextSquad() {
        // Ignored while between is true. Otherwise it requests index + 1: on squad 0 it sends
        // NEXT_SQUAD|1, and on the last of five squads it sends NEXT_SQUAD|5, where the button
        // reads "Finish".
        if (duel.between.value) return
        duel.session.value?.send("NEXT_SQUAD|" + (duel.squadIndex.intValue + 1))
    }

    LaunchedEffect(duel.session.value) {
        val session = duel.session.value ?: return@LaunchedEffect
        // One handler per session, given every duel state it writes, along with haptics, sounds,
        // the scope and the DAO for storing finished matches.
        val handler = MatchEventHandler(
            Gson(), emptyList(), haptics, sounds, scope, matchDao, duel.roomCode, duel.phase, duel.status, duel.busy,
            duel.isHost, duel.squads, duel.squadIndex, duel.pickedNames, duel.opponentPicks, duel.hostScore,
            duel.guestScore, duel.started, duel.myPicks, duel.lastAnswerId, duel.streak, duel.streakMessage,
            duel.opponentMissed, duel.missed, duel.between, duel.input, duel.points, duel.letters, duel.squadSeconds,
            duel.timeLeft, duel.answering, duel.over, duel.myWins, duel.opponentWins,
        )
        // handler.emit runs before the local when block, so these resets and the host's START
        // happen after the handler has applied the same frame.
        session.messages.collect { frame ->
            handler.emit(frame)
            when {
                frame.startsWith("START|") -> {
                    // A new match: the first squad open for answers on a full clock.
                    duel.myPicks.value = emptySet()
                    duel.between.value = false
                    duel.over.value = false
                    duel.missed.value = false
                    duel.opponentMissed.value = null
                    duel.streak.intValue = 0
                    duel.streakMessage.value = null
                    // The reset uses squadSeconds, which may have been changed while the frame was
                    // handled, not the ONLINE_SQUAD_SECONDS constant.
                    duel.timeLeft.intValue = duel.squadSeconds.value
                    duel.answering.value = true
                    duel.status.value = ""
                }
                frame.startsWith("NEXT_SQUAD") -> {
                    duel.missed.value = false
                    duel.opponentMissed.value = null
                }
                // answering going false ends the clock loop at its next check.
                frame.startsWith("FINISH") -> duel.answering.value = false
                // && binds tighter than ||, so this is OPPONENT_JOINED, or a MATCHED| frame that
                // ends in |HOST. Either one makes this side draw and send the squads.
                frame == "OPPONENT_JOINED" || frame.startsWith("MATCHED|") && frame.endsWith("|HOST") -> startMatch()
            }
        }
    }
    // JoinRoomCoroutine: a link's code joins its room at once, on a new session.
    LaunchedEffect(joinCode) {
        // Runs only for a link code, and only if the user has not already opened a session.
        if (joinCode == null || duel.session.value != null) return@LaunchedEffect
        duel.isHost.value = false
        @Suppress("UNCHECKED_CAST")
        val join = JoinRoomCoroutine(joinCode.trim(), duel.mode, duel.busy, duel.joining, duel.input, duel.session, null)
            as suspend CoroutineScope.() -> Unit
        // The JoinRoomCoroutine object is used as a suspend block and run inside this effect's
        // coroutine, so it is cancelled with the effect.
        join()
    }
    // The squad's clock; when it runs out the squad moves on.
    LaunchedEffect(duel.squadIndex.intValue, duel.answering.value, duel.started.value) {
        // Keyed on the squad index, answering and started. It counts only while answering is true
        // and the phase is "playing". Any change to a key cancels the previous loop.
        if (!duel.answering.value || duel.phase.value != "playing") return@LaunchedEffect
        // One decrement per second; from 60 it reaches 0 after sixty ticks.
        while (duel.timeLeft.intValue > 0 && duel.answering.value) {
            delay(1000L)
            duel.timeLeft.intValue = duel.timeLeft.intValue - 1
        }
        // answering is checked again because a frame may have turned it off during the last delay.
        if (duel.timeLeft.intValue <= 0 && duel.answering.value) nextSquad()
    }
    // Closing the socket when the screen leaves the composition stops its frames.
    DisposableEffect(Unit) { onDispose { duel.session.value?.disconnect() } }
    // The system back gesture does the same as the Leave buttons.
    BackHandler { leave() }

    when (duel.phase.value) {
        "playing" -> Playing(duel, { answer() }, { nextSquad() }, { leave() })
        "result" -> Result(duel, {
            // CreateMatchTask 4: REMATCH to the peer, the room waiting for the next round; the host draws it.
            duel.session.value?.send("REMATCH")
            // Both sides return to waiting. Only the host draws again at once; the guest waits for
            // the next START.
            duel.phase.value = "waiting"
            duel.status.value = "Next round..."
            duel.between.value = false
            duel.answering.value = false
            duel.over.value = false
            if (duel.isHost.value) startMatch()
        }, { leave() })
        "waiting" -> {
            Text("1 vs 1 (Online)", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            duel.roomCode.value?.let { Text("Room code: $it", style = MaterialTheme.typography.titleMedium) }
            // An empty status falls back to a role-dependent wait message.
            Text(duel.status.value.ifEmpty { if (duel.isHost.value) "Waiting for an opponent..." else "Waiting for host..." })
            if (duel.loading.value) CircularProgressIndicator()
            OutlinedButton(onClick = { leave() }) { Text("Leave") }
        }
        else -> {
            Text("1 vs 1 (Online)", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text("Squad quiz: $ONLINE_SQUADS squads, ${difficulty.name}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (duel.status.value.isNotEmpty()) Text(duel.status.value, color = MaterialTheme.colorScheme.primary)
            else if (duel.joining.value && duel.session.value != null) Text("Joining room ${duel.roomInput.value}...")
            if (duel.busy.value) {
                CircularProgressIndicator()
                OutlinedButton(onClick = { cancel() }, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
            } else {
                // CREATE and MATCHMAKE both open the session as host.
                Button(onClick = { open("CREATE", true) }, modifier = Modifier.fillMaxWidth()) { Text("Create Room") }
                Button(onClick = { open("MATCHMAKE", true) }, modifier = Modifier.fillMaxWidth()) { Text("Find Opponent") }
                OutlinedTextField(
                    value = duel.roomInput.value, onValueChange = { duel.roomInput.value = it },
                    label = { Text("Room code") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
                // JOIN opens as guest with the trimmed code; the button is disabled while the
                // field is blank.
                Button(onClick = { open("JOIN|" + duel.roomInput.value.trim(), false) }, enabled = duel.roomInput.value.isNotBlank(),
                    modifier = Modifier.fillMaxWidth()) { Text("Join Room") }
            }
            OutlinedButton(onClick = { leave() }, modifier = Modifier.fillMaxWidth()) { Text("Back") }
        }
    }
}

@Composable
private fun Playing(duel: QuizDuel, onAnswer: () -> Unit, onNext: () -> Unit, onLeave: () -> Unit) {
    // Draws nothing until the squads arrive, or when the index is past the list.
    val squad = duel.squads.value.getOrNull(duel.squadIndex.intValue) ?: return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("Squad ${duel.squadIndex.intValue + 1} / ${duel.squads.value.size}", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // The clock turns to the error colour at 10 seconds or less.
        Text(CareerScreens.clock(duel.timeLeft.intValue), color = if (duel.timeLeft.intValue <= 10) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
    Text("You: ${duel.myScore}  Opponent: ${duel.opponentScore}", style = MaterialTheme.typography.titleMedium)
    Text("${squad.name} ${squad.year}", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    // Counts players found by either side, so one shared total is shown.
    val found = squad.players.count { it.id in duel.myPicks.value || it.id in duel.opponentPicks.value }
    Text("Found: $found / ${squad.players.size}")
    if (duel.between.value) {
        Text("Next squad...", color = MaterialTheme.colorScheme.primary)
    } else {
        OutlinedTextField(
            value = duel.input.value, onValueChange = { duel.input.value = it; duel.missed.value = false },
            label = { Text("Player name") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        if (duel.missed.value) Text("Not in this squad: ${duel.lastAnswer.value}", color = MaterialTheme.colorScheme.error)
        duel.opponentMissed.value?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        duel.streakMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.tertiary, fontWeight = FontWeight.Bold) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onAnswer, enabled = duel.input.value.isNotBlank(), modifier = Modifier.weight(1f)) { Text("Submit") }
            OutlinedButton(onClick = onNext, modifier = Modifier.weight(1f)) {
                Text(if (duel.squadIndex.intValue + 1 >= duel.squads.value.size) "Finish" else "Next squad")
            }
        }
    }
    Card(Modifier.fillMaxWidth()) {
        Column {
            // A divider goes between rows, none after the last.
            squad.players.forEachIndexed { i, player -> PlayerRow(player, duel) ; if (i < squad.players.size - 1) HorizontalDivider() }
        }
    }
    OutlinedButton(onClick = onLeave) { Text("Leave") }
}

@Composable
private fun PlayerRow(player: Player, duel: QuizDuel) {
    // myPicks is checked first, so an id in both sets shows "(you)". Unfound players show only
    // their position.
    val text = when (player.id) {
        in duel.myPicks.value -> "${player.name} (you)"
        in duel.opponentPicks.value -> "${player.name} (opponent)"
        else -> "${player.primaryPosition.name}  ?"
    }
    Text(text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
}

@Composable
private fun Result(duel: QuizDuel, onRematch: () -> Unit, onLeave: () -> Unit) {
    val me = duel.myScore
    val them = duel.opponentScore
    Text("Match over", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    // The outcome is judged from this side's scores.
    Text(if (me > them) "You win!" else if (me < them) "You lose!" else "Draw!", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
    Text("You: $me, Opponent: $them")
    Text("+150 coins, +90 XP", color = MaterialTheme.colorScheme.primary)
    Text("Wins: ${duel.myWins.intValue} - ${duel.opponentWins.intValue}")
    // "Opponent found!" is left out as a result message; any other status is shown.
    if (duel.status.value.isNotEmpty() && duel.status.value != "Opponent found!") Text(duel.status.value)
    Button(onClick = onRematch, modifier = Modifier.fillMaxWidth()) { Text("Rematch") }
    OutlinedButton(onClick = onLeave, modifier = Modifier.fillMaxWidth()) { Text("Leave") }
}
