// Stand-in for the online modes' game server (not this project's; it can't be had here): a small WebSocket
// server on OkHttp's MockWebServer, on this machine. Every path (/bingo, /career, /coop, /guess_who, /quiz) gets
// the lobby; /guess_who and /bingo judge their rounds from the frames; other frames are relayed to the peer.
package gameserver

import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.text.Normalizer
import java.util.Locale
import kotlin.random.Random

/**
 * Frames are text, "COMMAND|payload". Lobby: CREATE → CREATED|code; JOIN|code → JOINED|code to the guest and
 * OPPONENT_JOINED to the host, or ERROR|text; MATCHMAKE → QUEUED, then MATCHED|id|HOST and MATCHED|id|GUEST;
 * CANCEL_QUEUE; REMATCH → REMATCH_REQ to the peer; a peer gone → OPPONENT_LEFT. The host's START|payload goes to
 * both, then STARTED.
 * Guess Who: START|<player json> sets the target; GUESS|name → WRONG|side|n or CORRECT|side|n and FINISH|side;
 * GIVE_UP → GAVE_UP|side (both out: FINISH|DRAW); HINT|x → HINT|side|x.
 * Grid: START|<board json>|cells; CLAIM|r,c,name → FILL|side|r,c,name|hostScore|guestScore when the name is one of
 * the cell's answers and the cell is free; all cells filled, or the host's FINISH at the clock's end →
 * FINISH|HOST|GUEST|DRAW|hostScore|guestScore.
 */
class GameServer {
    private val server = MockWebServer()
    private val lock = Any()
    private val rooms = HashMap<String, Room>()
    private val queues = HashMap<String, Player>()

    fun start(port: Int = 0): GameServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse().withWebSocketUpgrade(Player(request.path?.substringBefore('?') ?: "/"))
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** The base address the app's setting takes, e.g. ws://127.0.0.1:8765. */
    val url: String get() = "ws://127.0.0.1:${server.port}"

    fun shutdown() = server.shutdown()

    private inner class Player(val game: String) : WebSocketListener() {
        var socket: WebSocket? = null
        var room: Room? = null
        val role: String get() = if (room?.host === this) "HOST" else "GUEST"

        fun send(frame: String) {
            socket?.send(frame)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            socket = webSocket
            synchronized(lock) { handle(this, text) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            synchronized(lock) { leave(this) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(lock) { leave(this) }
        }
    }

    private class Room(val code: String, val game: String, val host: Player) {
        var guest: Player? = null
        val players: List<Player> get() = listOfNotNull(host, guest)
        fun peer(of: Player): Player? = if (of === host) guest else host

        // Guess Who
        var target: String? = null
        val guessCount = HashMap<String, Int>()
        val out = HashSet<String>()

        // Grid
        var answers: Map<String, List<String>> = emptyMap()
        var cells = 0
        val filled = HashMap<String, String>()
        val score = HashMap<String, Int>()

        var finished = false
        val quiz = QuizRoom()
        val career = CareerRoom()
        val coop = CoopRoom()

        fun broadcast(frame: String) = players.forEach { it.send(frame) }
    }

    private fun newCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..4).map { letters[Random.nextInt(letters.length)] }.joinToString("")
            if (code !in rooms) return code
        }
    }

    private fun handle(player: Player, frame: String) {
        val command = frame.substringBefore('|')
        val payload = frame.substringAfter('|', "")
        val room = player.room
        when (command) {
            "CREATE" -> {
                leave(player)
                val created = Room(newCode(), player.game, player)
                rooms[created.code] = created
                player.room = created
                player.send("CREATED|${created.code}")
            }
            "JOIN" -> {
                val code = payload.trim().uppercase(Locale.ROOT)
                val target = rooms[code]
                when {
                    target == null || target.game != player.game -> player.send("ERROR|Room $code not found")
                    target.host === player -> player.send("ERROR|That is your own room")
                    target.guest != null -> player.send("ERROR|Room $code is full")
                    else -> {
                        leave(player)
                        target.guest = player
                        player.room = target
                        player.send("JOINED|$code")
                        target.host.send("OPPONENT_JOINED")
                    }
                }
            }
            "MATCHMAKE" -> {
                leave(player)
                val waiting = queues[player.game]
                if (waiting == null || waiting === player) {
                    queues[player.game] = player
                    player.send("QUEUED")
                } else {
                    queues.remove(player.game)
                    val matched = Room(newCode(), player.game, waiting)
                    matched.guest = player
                    rooms[matched.code] = matched
                    waiting.room = matched
                    player.room = matched
                    waiting.send("MATCHED|${matched.code}|HOST")
                    player.send("MATCHED|${matched.code}|GUEST")
                }
            }
            "CANCEL_QUEUE" -> if (queues[player.game] === player) queues.remove(player.game)
            "REMATCH" -> { room?.peer(player)?.send("REMATCH_REQ"); if (room?.game == "/coop") play(room, player, command, payload, frame) }
            else -> if (room != null) play(room, player, command, payload, frame)
        }
    }

    /** A frame of a game in a room: judged for Guess Who and the grid, relayed to the peer otherwise. */
    private fun play(room: Room, player: Player, command: String, payload: String, frame: String) {
        val side = player.role
        if (room.game == "/coop" && room.coop.play(side, command, payload) { to, f -> (if (to == "HOST") room.host else room.guest)?.send(f) }) return
        when {
            room.game == "/quiz" && room.quiz.play(side, command, payload, room::broadcast) -> {}
            room.game == "/career" && room.career.play(side, command, payload, room::broadcast) -> {}
            command == "START" && side == "HOST" -> {
                room.finished = false
                room.guessCount.clear(); room.out.clear(); room.filled.clear(); room.score.clear()
                var board = payload
                if (room.game == "/guess_who") {
                    room.target = runCatching { JsonParser.parseString(payload).asJsonObject.get("name").asString }.getOrNull()
                } else if (room.game == "/bingo") {
                    board = payload.substringBeforeLast('|')
                    val json = JsonParser.parseString(board).asJsonObject
                    room.answers = json.getAsJsonObject("answers").entrySet()
                        .associate { (key, value) -> key to value.asJsonArray.map { it.asString } }
                    room.cells = payload.substringAfterLast('|').toIntOrNull() ?: room.answers.size
                } else {
                    room.broadcast(frame)
                    return
                }
                room.broadcast("START|$board")
                room.broadcast("STARTED")
            }
            room.game == "/guess_who" && command == "GUESS" -> {
                if (room.finished || room.target == null || side in room.out) return
                val count = (room.guessCount[side] ?: 0) + 1
                room.guessCount[side] = count
                if (normal(payload) == normal(room.target!!)) {
                    room.out += side
                    room.broadcast("CORRECT|$side|$count")
                    finish(room, side)
                } else {
                    room.broadcast("WRONG|$side|$count")
                }
            }
            room.game == "/guess_who" && command == "GIVE_UP" -> {
                if (room.finished || side in room.out) return
                room.out += side
                room.broadcast("GAVE_UP|$side")
                if (room.out.size == 2) finish(room, "DRAW")
            }
            room.game == "/guess_who" && command == "HINT" -> room.broadcast("HINT|$side|$payload")
            room.game == "/bingo" && command == "CLAIM" -> {
                val parts = payload.split(",", limit = 3)
                if (room.finished || parts.size < 3) return
                val cell = parts[0].trim() + "," + parts[1].trim()
                val answer = room.answers[cell]?.firstOrNull { normal(it) == normal(parts[2]) }
                if (answer == null || cell in room.filled) return
                room.filled[cell] = side
                room.score[side] = (room.score[side] ?: 0) + 1
                room.broadcast("FILL|$side|$cell,$answer|${room.score["HOST"] ?: 0}|${room.score["GUEST"] ?: 0}")
                if (room.filled.size >= room.cells) finishGrid(room)
            }
            room.game == "/bingo" && command == "FINISH" -> if (side == "HOST") finishGrid(room)
            else -> room.peer(player)?.send(frame)
        }
    }

    private fun finish(room: Room, result: String) {
        if (room.finished) return
        room.finished = true
        room.broadcast("FINISH|$result")
    }

    private fun finishGrid(room: Room) {
        val h = room.score["HOST"] ?: 0
        val g = room.score["GUEST"] ?: 0
        finish(room, (if (h == g) "DRAW" else if (h > g) "HOST" else "GUEST") + "|$h|$g")
    }

    /** The player leaves its queue and room; a peer left behind hears OPPONENT_LEFT and the room closes. */
    private fun leave(player: Player) {
        if (queues[player.game] === player) queues.remove(player.game)
        val room = player.room ?: return
        player.room = null
        rooms.remove(room.code)
        val peer = room.peer(player) ?: return
        peer.room = null
        peer.send("OPPONENT_LEFT")
    }

    companion object {
        /** Serves on -Dport (default 8765) until stopped: `mvn -q compile exec:java -Dexec.mainClass=gameserver.GameServer`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("port")?.toIntOrNull() ?: 8765
            val server = GameServer().start(port)
            println("Game server stand-in at ${server.url}")
            Thread.currentThread().join()
        }
    }
}

/** A name as the rooms compare it: accents dropped, trimmed, lower case. */
internal fun normal(name: String): String =
    Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").trim().lowercase(Locale.ROOT)
