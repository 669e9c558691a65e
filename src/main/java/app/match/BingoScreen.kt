/*
 * Runs the clubs-by-nationalities grid game in solo, timed and online one-versus-one forms,
 * keeping all of its state in remembered Compose values inside one composable. The setup view
 * waits for the catalogue to load. After that, start or startOnlineRound builds a board through
 * GenerateBoardTask, which writes clubs, countries, answers and the reset states, and the intro
 * effect restarts whenever those lists change. Each guess goes through submit, which fills a cell,
 * records it for undo and moves the selection to the first empty cell. The grid is complete when
 * the filled count equals the grid size squared. In online play, every BingoClient frame passes
 * through MatchStateHandler, the host builds and sends each board, and the host's countdown sends
 * FINISH.
 */
package app.match

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.game2.GameUiHelpers
import com.seltevan.R
import app.net.BingoClient
import com.google.gson.Gson
import com.seltevan.data.db.OnlineMatchDao
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Seconds on the clock of a timed grid. */
private const val TIMED_SECONDS = 180

/** The cost of a position hint in coins. */
private const val HINT_COST = 5

/**
 * The grid (clubs × nationalities): the setup (size, timed), then a board from the catalogue with
 * its intro and staged cell reveal, typed answers, Undo, the position hint, and "Grid Complete!".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BingoScreen(generator: BoardGenerator, onFinish: () -> Unit, matchDao: OnlineMatchDao? = null, joinCode: String? = null) {
    val context = LocalContext.current
    // The best solo time for each grid size is kept here under the key best_time_<size>.
    val prefs = remember { context.getSharedPreferences("bingo", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()
    val haptics = LocalHapticFeedback.current

    // The value is null on the setup view, "solo" after start, and "1v1" after goOnline or an
    // online round. The top-level when picks a view from this value.
    val mode = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf(false) }
    val yearRange = remember { mutableStateOf<Any?>(null) }
    val fullRange = remember { mutableStateOf<Any?>(null) }
    val allClubs = remember { mutableStateOf<Any?>(null) }
    val allCountries = remember { mutableStateOf<Any?>(null) }
    val catalogueReady = remember { mutableStateOf<Boolean?>(null) }
    val difficulty = remember { mutableStateOf<Any?>(null) }
    val competition = remember { mutableStateOf<Any?>(null) }
    // The grid has gridSize × gridSize cells and starts at 3x3. The setup chips can set it to 3, 4
    // or 5, and completion compares filled against n * n.
    val gridSize = remember { mutableIntStateOf(3) }
    val clubs = remember { mutableStateOf<List<String>>(emptyList()) }
    val countries = remember { mutableStateOf<List<String>>(emptyList()) }
    // Maps each (row, column) cell to the names accepted for it. submit matches a guess against
    // this list, and positionHint takes the first entry.
    val answers = remember { mutableStateOf<Map<Pair<Int, Int>, List<String>>>(emptyMap()) }
    // Maps each filled cell to the accepted name it was matched to, which is the stored answer and
    // not the text the player typed. Its size decides completion.
    val filled = remember { mutableStateOf<Map<Any, Any>>(emptyMap()) }
    // Holds the filled cells in the order they were filled, so undo can remove the most recent
    // one. Online play never removes from it.
    val history = remember { mutableStateOf<List<Any>>(emptyList()) }
    val boardReady = remember { mutableStateOf(false) }
    val seconds = remember { mutableIntStateOf(0) }
    val running = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    // Row indexes countries and column indexes clubs, which matches the order of the pair that
    // Board builds.
    val selected = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val input = remember { mutableStateOf("") }
    val wrong = remember { mutableStateOf<String?>(null) }
    val hint = remember { mutableStateOf<String?>(null) }
    val timed = remember { mutableStateOf(false) }
    // The timed clock counts down from TIMED_SECONDS, that is 180 seconds or 3:00. start and
    // goOnline reset it to that value.
    val remaining = remember { mutableIntStateOf(TIMED_SECONDS) }
    val timeUp = remember { mutableStateOf(false) }
    val myScore = remember { mutableIntStateOf(0) }
    val oppScore = remember { mutableIntStateOf(0) }
    // Its value sets the board's alpha. It is snapped to 0 before each new board's fill job, so
    // the board fades in from invisible.
    val intro = remember { Animatable(0f) }
    // Board draws a cell with alpha 0 until that cell is in this set.
    val revealed = remember { mutableStateOf<Set<Pair<Int, Int>>>(emptySet()) }
    val best = remember { mutableIntStateOf(0) }
    val loadFailed = context.getString(R.string.load_failed)
    // The online grid: the client, the room and its round as MatchStateHandler keeps them.
    val client = remember { mutableStateOf<BingoClient?>(null) }
    val showOnline = remember { mutableStateOf(false) }
    // A joinCode passed in fills the room field and also triggers an automatic JOIN through the
    // effect further down.
    val roomCodeInput = remember { mutableStateOf(joinCode ?: "") }
    val roomId = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf("lobby") }
    val onlineMsg = remember { mutableStateOf<String?>(null) }
    val searching = remember { mutableStateOf(false) }
    // goOnline sets this to true only for CREATE. MatchStateHandler is also handed this state, and
    // the FINISH report and rematch round depend on it.
    val isHost = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<String?>(null) }
    val matchId = remember { mutableStateOf<String?>(null) }
    val roundId = remember { mutableStateOf(0L) }
    val opponentCountdown = remember { mutableIntStateOf(0) }
    val opponentTimeLeft = remember { mutableIntStateOf(0) }
    val opponentName = remember { mutableStateOf("") }
    val flippedCells = remember { mutableStateOf<Map<Pair<Int, Int>, String>>(emptyMap()) }
    val selectedCards = remember { mutableStateOf<List<Int>>(emptyList()) }

    // The catalogue's clubs, nationalities and years, once.
    LaunchedEffect(Unit) {
        // The casts reinterpret the generic Any? states as the element types that loadBoard
        // expects. The states are the same objects, so the writes made inside loadBoard show up
        // here.
        loadBoard(
            generator,
            allClubs as MutableState<List<Any?>?>,
            allCountries as MutableState<List<Any?>?>,
            yearRange as MutableState<ClosedFloatingPointRange<Float>?>,
            fullRange as MutableState<ClosedFloatingPointRange<Float>?>,
            catalogueReady,
        )
        // A null or empty club list counts as a failed load. The setup view then hides the play
        // buttons and shows this message.
        if ((allClubs.value as List<*>?).isNullOrEmpty()) message.value = loadFailed
    }
    // The intro, then the cells one by one, each time a board comes.
    LaunchedEffect(clubs.value, countries.value) {
        // Clearing the lists in start or goOnline also restarts this effect. The empty check stops
        // the animation from running over an empty board.
        if (clubs.value.isEmpty()) return@LaunchedEffect
        intro.snapTo(0f)
        GridFillJob(intro, boardReady, revealed, countries as MutableState<List<*>>, gridSize, clubs as MutableState<List<*>>).run()
    }
    LaunchedEffect(running.value) {
        if (running.value) timerLoop(running, seconds)
    }
    LaunchedEffect(running.value, timed.value) {
        // The loop ticks once per second and leaves as soon as the round stops, the clock is
        // switched off or the count reaches 0. A change to running or timed restarts the effect.
        while (running.value && timed.value && remaining.intValue > 0) {
            delay(1000L)
            // The re-check after the delay keeps a round that stopped during the wait from losing
            // one more second.
            if (running.value) remaining.intValue = remaining.intValue - 1
        }
        // Only a countdown that ran out while the round was still running ends it as time up. A
        // round that stopped another way leaves timeUp false even at 0.
        if (running.value && timed.value && remaining.intValue == 0) {
            running.value = false
            timeUp.value = true
        }
    }

    val n = gridSize.intValue
    // Example: a 4x4 board is complete at 16 filled cells. boardReady and a non-empty club list
    // keep an empty or unfinished board, whose size is 0, from counting as complete.
    val complete = boardReady.value && clubs.value.isNotEmpty() && filled.value.size == n * n
    LaunchedEffect(complete) {
        // Online rounds are judged by the server, so only solo play stops the clock here and
        // records a best time.
        if (complete && mode.value != "1v1") {
            running.value = false
            val key = "best_time_$n"
            val previous = prefs.getInt(key, 0)
            // A stored 0 means there is no record yet. With a stored 95 seconds, a finish in 80
            // saves 80, while a finish in 100 keeps 95.
            if (previous == 0 || seconds.intValue < previous) prefs.edit().putInt(key, seconds.intValue).apply()
            best.intValue = prefs.getInt(key, 0)
        }
    }

    fun firstEmpty(): Pair<Int, Int>? {
        // Scans row by row, so on 3x3 with (0,0) and (0,1) filled the result is (0,2). It returns
        // null when every cell is filled.
        for (r in countries.value.indices) for (c in clubs.value.indices) {
            if (Pair(r, c) !in filled.value) return Pair(r, c)
        }
        return null
    }

    // Starts a solo or timed game by resetting the clock and messages, then building a new board
    // in a coroutine.
    fun start(timedGrid: Boolean) {
        timed.value = timedGrid
        remaining.intValue = TIMED_SECONDS
        timeUp.value = false
        message.value = ""
        wrong.value = null
        hint.value = null
        input.value = ""
        // Emptying the lists shows the "Building the grid" view while the board is generated and
        // makes the intro effect run again for the new board.
        clubs.value = emptyList()
        countries.value = emptyList()
        mode.value = "solo"
        scope.launch {
            GenerateBoardTask(
                loading, generator, yearRange, difficulty, competition, fullRange, allClubs, allCountries, gridSize,
                clubs, countries, answers, filled, history, boardReady, seconds, running, message, mode,
            ).run()
            // The selection is chosen only after the task returns, because firstEmpty reads the
            // new board's lists and the cleared fills.
            selected.value = firstEmpty()
        }
    }

    fun submit() {
        // Nothing happens without a selected cell. A cell with no stored answers gives an empty
        // list, so every guess there is wrong.
        val cell = selected.value ?: return
        val guess = input.value.trim()
        // Example: with options [Luka Modric] and the input "  luka modric ", the trimmed guess is
        // checked first by the similarity test, and then by the normalised names being equal.
        val options = answers.value[cell].orEmpty()
        // A similar name first, then the same name once normalised.
        val match = options.firstOrNull { GameUiHelpers.isSimilarName(guess, it) }
            ?: options.firstOrNull { GameUiHelpers.normalizeName(it) == GameUiHelpers.normalizeName(guess) }
        // The buzz runs on every submit, whether the guess is right or wrong.
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        if (match != null) {
            // In one-versus-one play the claim is sent as CLAIM|row,column,name before the cell is
            // filled here.
            if (mode.value == "1v1") client.value?.sendMessage("CLAIM|${cell.first},${cell.second},$match")
            // The cell stores the matched option rather than the typed text, so the board shows
            // the catalogue's spelling of the name.
            filled.value = filled.value + (cell to match)
            history.value = history.value + cell
            hint.value = null
            wrong.value = null
            input.value = ""
            // The selection jumps to the next empty cell, or to null once the grid is full, which
            // removes the pairing label above the input.
            selected.value = firstEmpty()
        } else {
            // A wrong guess keeps the input so it can be edited. Typing in the field clears this
            // message.
            wrong.value = "Wrong answer"
        }
    }

    fun undo() {
        // Undo is ignored in one-versus-one play, because claims have already been sent to the
        // opponent.
        if (mode.value == "1v1") return
        val last = history.value.lastOrNull() ?: return
        history.value = history.value.dropLast(1)
        filled.value = filled.value - last
        // The removed cell becomes the selection again, so the player can answer it at once.
        selected.value = last as Pair<Int, Int>
    }

    fun positionHint() {
        val cell = selected.value ?: return
        // The balance is read with a default of 50 when there is no stored value, and counts as 0
        // when CoinManager has no preferences.
        val coins = CoinManager.prefs?.getInt("coins", 50) ?: 0
        // With fewer than 5 coins the hint stops here, and nothing is charged.
        if (coins < HINT_COST) {
            hint.value = "Not enough coins"
            return
        }
        // The hint uses the first accepted name for the cell. A cell with no answers returns here
        // silently, before anything is charged.
        val player = answers.value[cell]?.firstOrNull() ?: return
        val country = countries.value[cell.first]
        scope.launch {
            // The 5 coins are taken only after this lookup returns, so a lookup that throws leaves
            // the balance as it was.
            val position = generator.getFirstToken(player, country)
            CoinManager.addCoins(-HINT_COST)
            hint.value = "Position: $position"
        }
    }

    // The host builds each round's board and sends it as START|<board>|cells; the server sends it to both.
    fun startOnlineRound() {
        val online = client.value ?: return
        scope.launch {
            // The host shares the same board states as solo play, so the board it builds here is
            // also shown locally.
            GenerateBoardTask(
                loading, generator, yearRange, difficulty, competition, fullRange, allClubs, allCountries, gridSize,
                clubs, countries, answers, filled, history, boardReady, seconds, running, message, mode,
            ).run()
            // mode is set to 1v1 after the task because GenerateBoardTask is handed the mode state
            // as well.
            mode.value = "1v1"
            // If the board came back empty, no START is sent.
            if (clubs.value.isEmpty()) return@launch
            val cells = LinkedHashMap<String, List<String>>()
            // Pair keys are flattened to "row,column" strings so that the JSON object has plain
            // string keys. The LinkedHashMap keeps the answers in their original order.
            for ((cell, names) in answers.value) cells["${cell.first},${cell.second}"] = names
            val n = gridSize.intValue
            // The frame is START|<board JSON>|<cell count>. For example, a 4x4 board ends in |16.
            online.sendMessage("START|" + Gson().toJson(BingoBoard(clubs.value, countries.value, cells)) + "|" + n * n)
        }
    }

    // Enters online play with CREATE, MATCHMAKE or JOIN|code after dropping any earlier client. It
    // sets up a timed 3:00 round and an empty board, which shows the lobby view.
    fun goOnline(command: String) {
        showOnline.value = false
        client.value?.disconnect()
        result.value = null
        onlineMsg.value = null
        status.value = "lobby"
        searching.value = true
        isHost.value = command == "CREATE"
        clubs.value = emptyList()
        countries.value = emptyList()
        filled.value = emptyMap()
        myScore.intValue = 0
        oppScore.intValue = 0
        // Online rounds always run the countdown, because the host's time-up is what triggers the
        // FINISH report.
        timed.value = true
        remaining.intValue = TIMED_SECONDS
        timeUp.value = false
        mode.value = "1v1"
        val next = BingoClient()
        // Storing the new client restarts the collector effect keyed on client, which starts
        // reading this connection's frames.
        client.value = next
        // The first command is also stored as lastMessage on the client before connecting.
        next.lastMessage = command
        next.connect(command)
    }

    fun leaveOnline() {
        // Clearing the client ends the collector effect. Setting mode to null returns to the setup
        // view.
        client.value?.disconnect()
        client.value = null
        running.value = false
        mode.value = null
        status.value = "lobby"
    }

    LaunchedEffect(client.value) {
        val online = client.value ?: return@LaunchedEffect
        // If matchDao is null, the effect returns here before collecting, so no online frames are
        // handled in that case.
        val handler = MatchStateHandler(
            Gson(), roomId, status, onlineMsg, searching, isHost, running, remaining, boardReady, clubs, countries, gridSize,
            answers, flippedCells, filled as MutableState<Map<Pair<Int, Int>, String>>, selectedCards, myScore, oppScore, busy,
            matchDao ?: return@LaunchedEffect, result, matchId, roundId, opponentCountdown, opponentTimeLeft, scope, opponentName,
        )
        // Frames are handled one at a time in the order they arrive, until the client changes or
        // the screen leaves.
        online.messages.collect { frame ->
            if (frame.startsWith("START|")) {
                result.value = null
                timeUp.value = false
            }
            // The handler sees each frame first. The local reactions below run only after it has
            // updated the shared states.
            handler.emit(frame)
            when {
                // After START, the selection moves to the first empty cell of the board the
                // handler received.
                frame.startsWith("START|") -> selected.value = firstEmpty()
                // Because && binds tighter than ||, the condition means OPPONENT_JOINED, or a
                // MATCHED| frame that ends in |HOST. On either, this side builds and sends the
                // board.
                frame == "OPPONENT_JOINED" || frame.startsWith("MATCHED|") && frame.endsWith("|HOST") -> startOnlineRound()
            }
        }
    }
    // A screen opened with a code joins that room once, unless a client is already connected.
    LaunchedEffect(joinCode) { if (joinCode != null && client.value == null) goOnline("JOIN|$joinCode") }
    // Any result stops the clock, so the countdown effect cannot also report time up.
    LaunchedEffect(result.value) { if (result.value != null) running.value = false }
    // The host's clock ends the round: it reports the scores and the server judges the finish.
    LaunchedEffect(timeUp.value) {
        // Only the host reports the finish, and only while no result has arrived yet, so each
        // timed round is reported once.
        if (timeUp.value && mode.value == "1v1" && isHost.value && result.value == null) {
            val h = myScore.intValue
            val g = oppScore.intValue
            // The host's own score is h and the guest's is g. For example, 5 and 3 give
            // FINISH|HOST|5|3, and 4 and 4 give FINISH|DRAW|4|4.
            client.value?.sendMessage("FINISH|" + (if (h == g) "DRAW" else if (h > g) "HOST" else "GUEST") + "|" + h + "|" + g)
        }
    }
    // Leaving the screen closes any open connection.
    DisposableEffect(Unit) { onDispose { client.value?.disconnect() } }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            // This is the setup view. The play options appear only after the catalogue has loaded
            // at least one club.
            mode.value == null -> {
                Text("Grid", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                Text("Clubs × Nationalities", color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (size in 3..5) {
                        FilterChip(
                            selected = gridSize.intValue == size,
                            onClick = { gridSize.intValue = size },
                            label = { Text("${size}x$size") },
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                if (catalogueReady.value == true && !(allClubs.value as List<*>?).isNullOrEmpty()) {
                    Button(onClick = { start(false) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Play Solo", fontWeight = FontWeight.Bold)
                    }
                    OutlinedButton(onClick = { start(true) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Timed (3:00)")
                    }
                    OutlinedButton(onClick = { showOnline.value = true }, modifier = Modifier.fillMaxWidth()) {
                        Text("1 vs 1 (Online)")
                    }
                    if (showOnline.value) {
                        Button(onClick = { goOnline("CREATE") }, modifier = Modifier.fillMaxWidth()) { Text("Create Room") }
                        Button(onClick = { goOnline("MATCHMAKE") }, modifier = Modifier.fillMaxWidth()) { Text("Find Opponent") }
                        OutlinedTextField(
                            value = roomCodeInput.value, onValueChange = { roomCodeInput.value = it },
                            label = { Text("Room code") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                        )
                        Button(onClick = { goOnline("JOIN|" + roomCodeInput.value.trim()) }, enabled = roomCodeInput.value.isNotBlank()) {
                            Text("Join Room")
                        }
                    }
                } else if (catalogueReady.value != true) {
                    // Once the catalogue is ready but has no clubs, no spinner and no buttons are
                    // shown, only the load-failed message below.
                    CircularProgressIndicator()
                }
                if (message.value.isNotEmpty()) Text(message.value, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = onFinish) { Text("Back") }
            }
            // This is the lobby: online play before a round is playing and before any result.
            mode.value == "1v1" && status.value != "playing" && result.value == null -> {
                Text("1 vs 1 (Online)", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                roomId.value?.let { Text("Room code: $it", style = MaterialTheme.typography.titleMedium) }
                // A non-empty handler message takes precedence. Otherwise the text follows the
                // side: Connecting while searching, then waiting for an opponent as host or for
                // the host as guest.
                Text(onlineMsg.value?.takeIf { it.isNotEmpty() } ?: if (searching.value) "Connecting..." else if (isHost.value) "Waiting for an opponent..." else "Waiting for host...")
                if (loading.value) CircularProgressIndicator()
                OutlinedButton(onClick = { leaveOnline() }) { Text("Leave") }
            }
            // The spinner covers board generation and any moment when the club list is empty.
            loading.value || clubs.value.isEmpty() -> {
                Spacer(Modifier.height(48.dp))
                CircularProgressIndicator()
                Text("Building the grid…")
            }
            else -> {
                // These are the same state objects under other value types, so any changes the
                // header makes go straight into the screen's states.
                val cardFilled = filled.retyped<Map<*, *>>()
                val cardMode = mode.retyped<String>()
                MatchCardContent(
                    false, answers, cardFilled, cardMode, selected, history,
                    myScore, oppScore, gridSize, seconds, timed, remaining,
                )
                if (timed.value) {
                    val left = remaining.intValue
                    // The remaining seconds are split into minutes and seconds. For example, 75
                    // shows 1:15 and 9 shows 0:09, and the text turns red at 30 seconds or less.
                    Text(
                        String.format("Time left: %d:%02d", left / 60, left % 60),
                        color = if (left <= 30) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The whole board fades with the intro value, and each cell also waits for its own
                // reveal.
                Board(clubs.value, countries.value, filled.value, selected, revealed.value, Modifier.alpha(intro.value))
                when {
                    mode.value == "1v1" && result.value != null -> {
                        // A result of WIN or LOSS reads as a win or a loss, and any other value
                        // reads as a draw.
                        val outcome = when (result.value) { "WIN" -> "You win!"; "LOSS" -> "You lose!"; else -> "Draw!" }
                        Text("$outcome (You: ${myScore.intValue}, Opponent: ${oppScore.intValue})", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                        onlineMsg.value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                        // Both sides send REMATCH. Only the host also builds and sends the next
                        // board.
                        Button(onClick = {
                            client.value?.sendMessage("REMATCH")
                            if (isHost.value) startOnlineRound()
                        }) { Text("Rematch") }
                    }
                    // A full board in online play waits for the server's result instead of showing
                    // the solo time.
                    mode.value == "1v1" && complete -> Text("Waiting for the result...")
                    complete -> ResultCard(seconds, best.intValue)
                    timeUp.value -> Text(
                        "Time's up! ${filled.value.size}/${n * n}",
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Bold,
                    )
                    else -> {
                        val cell = selected.value
                        // The bounds check keeps a selection that does not fit the current lists
                        // from indexing past their ends.
                        if (cell != null && cell.first < countries.value.size && cell.second < clubs.value.size) {
                            Text("${countries.value[cell.first]} × ${clubs.value[cell.second]}", fontWeight = FontWeight.Bold)
                        }
                        OutlinedTextField(
                            value = input.value,
                            onValueChange = { input.value = it; wrong.value = null },
                            label = { Text("Player name") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        wrong.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        hint.value?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { submit() }) { Text("Submit", fontWeight = FontWeight.Bold) }
                            OutlinedButton(onClick = { undo() }, enabled = history.value.isNotEmpty()) { Text("Undo") }
                        }
                        TextButton(onClick = { positionHint() }) { Text("Position Hint (5 coins)") }
                    }
                }
                if (mode.value == "1v1") {
                    OutlinedButton(onClick = { leaveOnline() }) { Text("Leave") }
                } else Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // New Game keeps the current timed setting and builds a new board of the same
                    // size.
                    OutlinedButton(onClick = { start(timed.value) }) { Text("New Game") }
                    // Stopping the clock as well returns to setup without a timer still counting.
                    TextButton(onClick = { mode.value = null; running.value = false }) { Text("Back") }
                }
            }
        }
    }
}

/** The same state seen with another value type, as the header reads it. */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.retyped(): MutableState<T> = this as MutableState<T>

/** The board: clubs across the top, nationalities down the side; a cell shows its player once filled. */
@Composable
private fun Board(
    clubs: List<String>,
    countries: List<String>,
    filled: Map<Any, Any>,
    selected: MutableState<Pair<Int, Int>?>,
    revealed: Set<Pair<Int, Int>>,
    modifier: Modifier,
) {
    // The caller's modifier, which carries the intro alpha, is applied to the whole board.
    Column(modifier.padding(vertical = 8.dp)) {
        Row {
            // The empty corner has the size of a header cell, so the club names line up over their
            // columns.
            Spacer(Modifier.size(64.dp, 40.dp))
            for (club in clubs) HeaderCell(club)
        }
        countries.forEachIndexed { r, country ->
            Row {
                HeaderCell(country)
                for (c in clubs.indices) {
                    val cell = Pair(r, c)
                    // The value is the stored answer, and null while the cell is empty.
                    val name = filled[cell] as String?
                    val shown = cell in revealed
                    val border = if (selected.value == cell) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    // Every cell takes up its space even before it is revealed, because alpha 0
                    // hides it without changing the layout. Only empty cells can be selected.
                    Box(
                        modifier = Modifier.size(64.dp).padding(2.dp)
                            .border(BorderStroke(if (selected.value == cell) 2.dp else 1.dp, border))
                            .background(if (name != null) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                            .alpha(if (shown) 1f else 0f)
                            .clickable(enabled = name == null) { selected.value = cell },
                        contentAlignment = Alignment.Center,
                    ) {
                        if (name != null) Text(name, fontSize = 9.sp, textAlign = TextAlign.Center, maxLines = 3)
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderCell(text: String) {
    // Headers are 64 by 40 dp, the same width as the 64 dp cells, so the columns stay aligned.
    Box(Modifier.size(64.dp, 40.dp).padding(2.dp), contentAlignment = Alignment.Center) {
        Text(text, fontSize = 9.sp, textAlign = TextAlign.Center, maxLines = 2, fontWeight = FontWeight.Bold)
    }
}

/** "Grid Complete!" with its time, and the best time of this size. */
@Composable
private fun ResultCard(seconds: MutableIntState, best: Int) {
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Grid Complete!", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(String.format("Time: %d:%02d", seconds.intValue / 60, seconds.intValue % 60))
            // A best time of 0 means no record, so that line is left out.
            if (best > 0) Text(String.format("Best: %d:%02d", best / 60, best % 60))
        }
    }
}
