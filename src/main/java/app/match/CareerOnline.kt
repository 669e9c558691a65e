package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.catalogue.BoardGenerator
import app.data.dao.CareerPlayerSummary
import app.data.dao.CareerStep
import app.game3.Difficulty
import app.net.CareerClient
import com.google.gson.Gson
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The connection GameStarter sends its frames on: the career quiz's online client. */
typealias GameConnection = CareerClient

fun CareerClient.send(frame: String) = sendMessage(frame)

/** The player's name as GameStarter reads it. */
val CareerPlayerSummary.name: String get() = playerName

/** A candidate's career, as the solo quiz loads it (by name and nationality). */
suspend fun BoardGenerator.loadCareer(player: CareerPlayerSummary): List<CareerStep> =
    findDistinctTeams(player.playerName, player.nationality)

/** The club of the latest step of a candidate's career. */
suspend fun BoardGenerator.loadCurrentClub(player: CareerPlayerSummary): String =
    loadCareer(player).maxByOrNull { it.year }?.club ?: ""

/**
 * The 1v1 career quiz's online state beside a [CareerGame]: the client, the room, both scores and the states
 * GameStarter writes as the host sets up each player.
 */
internal class CareerDuel {
    val client = mutableStateOf<CareerClient?>(null)
    val isHost = mutableStateOf(true)
    val roomCode = mutableStateOf("")
    val codeInput = mutableStateOf("")
    val showOnline = mutableStateOf(false)
    val searching = mutableStateOf(false)
    val message = mutableStateOf("")
    val myScore = mutableIntStateOf(0)
    val oppScore = mutableIntStateOf(0)
    /** The opponent's answer to the current player: null while answering, else "right" or "wrong". */
    val oppAnswer = mutableStateOf<String?>(null)
    /** WIN, LOSS or DRAW once the server's FINISH came. */
    val result = mutableStateOf<String?>(null)
    val busy = mutableStateOf(false)

    // GameStarter's states: the first player goes out as START, later ones as NEXT_PLAYER, and FINISH at the end.
    val roundLimit = mutableIntStateOf(CareerQuiz.ROUNDS)
    val started = mutableStateOf(false)
    val finished = mutableStateOf(false)
    val hostPhase = mutableStateOf("lobby")
    val playerName = mutableStateOf("")
    val rating = mutableIntStateOf(0)
    val nationality = mutableStateOf("")
    val currentClub = mutableStateOf("")
    val steps = mutableStateOf(emptyList<CareerStep>())
    val turn = mutableIntStateOf(0)
    val roundText = mutableStateOf("")
    val playerLabel = mutableStateOf<String?>(null)
    val ready = mutableStateOf(false)
    val answers = mutableStateOf(emptyList<String>())
    val timer = mutableIntStateOf(0)
    val claim = mutableStateOf(false)
    val modeCounter = mutableIntStateOf(0)
    val nextPlayer = mutableStateOf(false)
}

/** The 1v1 career quiz's lobby, host and end actions (the first commit's QueueStateAction 4-5, Start1v1JoinAction, ResetMatchTask, RematchAction). */
internal object CareerOnline {
    /** Difficulty of every 1v1 game: the host's candidates and both sides' clues. */
    val DIFFICULTY = Difficulty.Professional

    /** The pause on a player both sides have answered before the next one comes. */
    const val NEXT_DELAY_MS = 3000L

    /** A new client replaces the one held (disconnected) and sends command once open: CREATE, MATCHMAKE or JOIN|code. */
    fun connect(game: CareerGame, duel: CareerDuel, command: String) {
        game.mode.value = "1v1"
        game.difficulty.value = DIFFICULTY
        game.message.value = ""
        duel.searching.value = true
        duel.message.value = ""
        duel.result.value = null
        duel.isHost.value = command != "MATCHMAKE" && !command.startsWith("JOIN|")
        duel.client.value?.disconnect()
        val client = CareerClient()
        duel.client.value = client
        client.reconnect(command)
    }

    /** Joins a room by its code (a join link, or the code typed in the lobby): the code stays filled while it connects. */
    fun join(game: CareerGame, duel: CareerDuel, code: String) {
        game.phase.value = "setup"
        duel.showOnline.value = true
        duel.codeInput.value = code
        connect(game, duel, "JOIN|" + code.trim())
    }

    /** Cancels a search: CANCEL_QUEUE while still connected, then the client goes. */
    fun cancel(game: CareerGame, duel: CareerDuel) {
        duel.client.value?.sendMessage("CANCEL_QUEUE")
        leave(game, duel)
    }

    /** Leaves the room for the lobby. */
    fun leave(game: CareerGame, duel: CareerDuel) {
        duel.client.value?.disconnect()
        duel.client.value = null
        duel.searching.value = false
        duel.message.value = ""
        game.mode.value = "solo"
        game.phase.value = "setup"
    }

    /** The host's game: candidates loaded, every count back to 0, and GameStarter sends the first player as START. */
    fun launch(scope: CoroutineScope, game: CareerGame, duel: CareerDuel) {
        game.mode.value = "1v1"
        duel.busy.value = true
        duel.result.value = null
        scope.launch {
            val players = withContext(Dispatchers.IO) { CareerQuiz.candidates(game.repository, DIFFICULTY) }
            game.candidates.value = players
            game.index.intValue = 0
            game.round.intValue = 0
            duel.started.value = false
            duel.finished.value = false
            duel.busy.value = false
            starter(game, duel).run()
        }
    }

    /** The host's next player (NEXT_PLAYER), or FINISH once every round is played. */
    fun next(scope: CoroutineScope, game: CareerGame, duel: CareerDuel) {
        game.index.intValue = game.index.intValue + 1
        scope.launch { starter(game, duel).run() }
    }

    /** The end card's rematch: the host starts a new game for both; the guest asks the host. */
    fun rematch(scope: CoroutineScope, game: CareerGame, duel: CareerDuel) {
        if (duel.isHost.value) {
            launch(scope, game, duel)
        } else {
            duel.client.value?.sendMessage("REMATCH")
            duel.message.value = "Rematch requested..."
        }
    }

    private fun starter(game: CareerGame, duel: CareerDuel) = GameStarter(
        Gson(), game.index, game.candidates, game.round, duel.roundLimit, game.repository, duel.playerName, duel.rating,
        duel.nationality, duel.currentClub, duel.steps, duel.turn, duel.roundText, duel.playerLabel, duel.ready, duel.busy,
        duel.answers, duel.timer, duel.claim, duel.modeCounter, duel.nextPlayer, duel.started, duel.hostPhase, duel.client,
        duel.finished,
    )

    /** A guess goes to the server, which judges it for both sides; blank guesses and a second answer are dropped. */
    fun guess(game: CareerGame, duel: CareerDuel, text: String) {
        if (text.isBlank() || game.answered.value) return
        duel.client.value?.sendMessage("GUESS|$text")
    }
}

/**
 * The 1v1 career quiz's frames from the server, "TYPE|payload", into the screen's state: the lobby's (CREATED,
 * JOINED, QUEUED, MATCHED, OPPONENT_JOINED, REMATCH_REQ, OPPONENT_LEFT, ERROR), each player (START|career|name,
 * NEXT_PLAYER|career|name), each side's answer (CORRECT|side|hostScore|guestScore, WRONG|...) and the end
 * (FINISH|winner|hostScore|guestScore), which is stored in online_matches. onOpponentIn runs on the host once an
 * opponent is in the room.
 */
internal class CareerMessageHandler(
    private val game: CareerGame,
    private val duel: CareerDuel,
    private val matchDao: OnlineMatchDao?,
    private val onOpponentIn: () -> Unit,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val type = value.substringBefore('|')
        val data = value.substringAfter('|', "")
        when (type) {
            "CREATED" -> {
                duel.roomCode.value = data
                duel.searching.value = false
                duel.message.value = ""
                game.phase.value = "waiting"
            }
            "JOINED" -> {
                duel.roomCode.value = data
                duel.searching.value = false
                duel.message.value = "Joined! Waiting for host..."
                game.phase.value = "waiting"
            }
            "QUEUED" -> duel.message.value = "Searching for opponent..."
            "MATCHED" -> {
                duel.roomCode.value = data.substringBefore('|')
                duel.isHost.value = data.substringAfter('|', "HOST") == "HOST"
                duel.searching.value = false
                duel.message.value = "Opponent found!"
                game.phase.value = "waiting"
                if (duel.isHost.value) onOpponentIn()
            }
            "OPPONENT_JOINED" -> {
                duel.message.value = "Opponent joined!"
                if (duel.isHost.value) onOpponentIn()
            }
            "START", "NEXT_PLAYER" -> {
                val name = data.substringAfterLast('|')
                val steps = runCatching { Gson().fromJson(data.substringBeforeLast('|'), Array<CareerStep>::class.java).toList() }
                    .getOrNull()
                if (steps == null || name.isEmpty()) {
                    duel.message.value = "Failed to read the player"
                    return
                }
                if (type == "START") {
                    game.round.intValue = 0
                    duel.myScore.intValue = 0
                    duel.oppScore.intValue = 0
                    duel.result.value = null
                    game.history.value = emptyList()
                    game.correctCount.intValue = 0
                    game.answeredCount.intValue = 0
                }
                duel.message.value = ""
                duel.oppAnswer.value = null
                game.player.value = CareerPlayerSummary(0, steps.size, name, "")
                game.position.value = ""
                game.clues.value = steps
                game.cluesRevealed.intValue = CareerQuiz.cluesShown(CareerOnline.DIFFICULTY, steps.size)
                game.round.intValue = game.round.intValue + 1
                game.input.value = ""
                game.feedback.value = ""
                game.suggestions.value = emptyList()
                game.showHint.value = false
                game.answered.value = false
                game.correct.value = false
                game.phase.value = "playing"
            }
            "CORRECT", "WRONG" -> {
                val parts = data.split("|")
                val mine = parts[0] == (if (duel.isHost.value) "HOST" else "GUEST")
                val host = parts.getOrNull(1)?.toIntOrNull()
                val guest = parts.getOrNull(2)?.toIntOrNull()
                if (host != null && guest != null) {
                    duel.myScore.intValue = if (duel.isHost.value) host else guest
                    duel.oppScore.intValue = if (duel.isHost.value) guest else host
                }
                val correct = type == "CORRECT"
                if (!mine) {
                    duel.oppAnswer.value = if (correct) "right" else "wrong"
                    return
                }
                val player = game.player.value ?: return
                game.answered.value = true
                game.correct.value = correct
                if (correct) game.correctCount.intValue = game.correctCount.intValue + 1
                game.answeredCount.intValue = game.answeredCount.intValue + 1
                game.history.value = game.history.value + RoundResult(player.playerName, correct, player.rating)
                game.cluesRevealed.intValue = game.clues.value.size
                game.suggestions.value = emptyList()
            }
            "FINISH" -> {
                val parts = data.split("|")
                val host = parts.getOrNull(1)?.toIntOrNull() ?: (if (duel.isHost.value) duel.myScore else duel.oppScore).intValue
                val guest = parts.getOrNull(2)?.toIntOrNull() ?: (if (duel.isHost.value) duel.oppScore else duel.myScore).intValue
                val mySide = if (duel.isHost.value) "HOST" else "GUEST"
                end(if (parts[0] == "DRAW") "DRAW" else if (parts[0] == mySide) "WIN" else "LOSS",
                    if (duel.isHost.value) host else guest, if (duel.isHost.value) guest else host)
            }
            "REMATCH_REQ" -> duel.message.value = "Opponent wants rematch!"
            "OPPONENT_LEFT" -> {
                duel.message.value = "Opponent left"
                // A game left half-played is won by the side that stayed.
                if (game.phase.value == "playing") end("WIN", duel.myScore.intValue, duel.oppScore.intValue)
            }
            "ERROR" -> {
                duel.message.value = data
                duel.searching.value = false
                if (game.phase.value != "result") game.phase.value = "setup"
            }
            "RECONNECTING" -> duel.message.value = "Connecting... $data"
        }
    }

    private suspend fun end(outcome: String, mine: Int, theirs: Int) {
        if (duel.result.value != null) return
        duel.myScore.intValue = mine
        duel.oppScore.intValue = theirs
        duel.result.value = outcome
        game.phase.value = "result"
        matchDao?.insertMatch(OnlineMatchEntity(gameType = "career", won = outcome == "WIN", myScore = mine, oppScore = theirs))
    }
}
