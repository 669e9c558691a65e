/*
 * Turns text events of the form TYPE|payload from a flow into updates of the Compose state that
 * the match screen shares: room and role, status text, timer, board contents, flipped and matched
 * cells, and both scores. Each emit call handles one event. The type picks a branch, and that
 * branch splits the rest of the string further. Scores arrive as host and guest values and are
 * mapped to mine and the opponent's through isHost, so the role set by MATCHED decides which side
 * each number lands on. FINISH passes the result, the DAO, the scope and the same state holders on
 * to finishMatch.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.OnlineMatchDao
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MatchStateHandler(
    private val gson: Gson,
    private val roomId: MutableState<String?>,
    private val status: MutableState<String>,
    private val message: MutableState<String?>,
    private val searching: MutableState<Boolean>,
    private val isHost: MutableState<Boolean>,
    private val timerActive: MutableState<Boolean>,
    private val timer: MutableIntState,
    private val boardVisible: MutableState<Boolean>,
    private val cards: MutableState<List<String>>,
    private val turn: MutableState<List<String>>,
    private val cardCount: MutableIntState,
    private val cardPairs: MutableState<Map<Pair<Int, Int>, List<String>>>,
    private val flipped: MutableState<Map<Pair<Int, Int>, String>>,
    private val matchedPairs: MutableState<Map<Pair<Int, Int>, String>>,
    private val selected: MutableState<List<Int>>,
    private val myScore: MutableIntState,
    private val opponentScore: MutableIntState,
    private val busy: MutableState<Boolean>,
    private val matchDao: OnlineMatchDao,
    private val result: MutableState<String?>,
    private val matchId: MutableState<String?>,
    private val roundId: MutableState<Long>,
    private val opponentCountdown: MutableIntState,
    private val timeLeft: MutableIntState,
    private val scope: CoroutineScope,
    private val opponentName: MutableState<String>
) : FlowCollector<String> {
    override suspend fun emit(event: String) {
        // Splits only at the first bar, so the payload keeps any further bars for its branch to
        // parse: "MATCHED|r1|GUEST" gives type MATCHED and payload "r1|GUEST". With no bar at all,
        // the payload is empty.
        val (type, payload) = event.split("|", limit = 2).let { it[0] to it.getOrElse(1) { "" } }

        // A type not listed below falls through and changes nothing.
        when (type) {
            "JOINED" -> {
                roomId.value = payload; status.value = "waiting"
                this.message.value = "Joined!"; searching.value = false
            }
            "FILL" -> {
                val p = payload.split("|")
                // The payload is role|cell|hostScore|guestScore. With fewer than four parts the
                // whole event is dropped, scores included.
                if (p.size >= 4) {
                    val role = p[0]; val cell = p[1]
                    val h = p[2].toIntOrNull() ?: 0; val g = p[3].toIntOrNull() ?: 0
                    // Scores are taken from every FILL, whichever side filled, and a number that
                    // does not parse becomes 0. As host, "GUEST|1,2,X|3|4" gives myScore 3 and
                    // opponentScore 4.
                    myScore.intValue = if (isHost.value) h else g; opponentScore.intValue = if (isHost.value) g else h
                    // Only apply cells filled by the other side
                    if ((role == "HOST") != isHost.value) {
                        // Limit 3 keeps commas inside the label, so "1,2,A,B" gives cell (1,2)
                        // with label "A,B". A cell with fewer than two commas is skipped.
                        val cellParts = cell.split(",", limit = 3)
                        if (cellParts.size >= 3) {
                            val a = cellParts[0].toIntOrNull() ?: 0; val b = cellParts[1].toIntOrNull() ?: 0; val label = cellParts[2]
                            matchedPairs.value = matchedPairs.value + ((a to b) to label)
                        }
                    }
                }
            }
            "STARTED" -> {
                status.value = "playing"; timerActive.value = true
                // Starts the 180 round clock without touching the board. START sets the same
                // values after loading one.
                timer.intValue = 180; boardVisible.value = true
            }
            "START" -> {
                try {
                    val bd = gson.fromJson(payload, BoardResult::class.java)
                    // Keys arrive as "a,b". A malformed key throws into the catch below before
                    // any board state is replaced.
                    val pairs = bd.answers.map { (k, v) ->
                        val (a, b) = k.split(",").map { it.toInt() }
                        (a to b) to v
                    }.toMap()
                    // Clubs become the cards and set cardCount, and countries go to turn.
                    val c = bd.clubs; cards.value = c; turn.value = bd.countries; cardCount.intValue = c.size
                    cardPairs.value = pairs
                    // Clears all per-round progress and both scores, so a new board never shows
                    // marks from the previous one.
                    flipped.value = emptyMap(); matchedPairs.value = emptyMap()
                    selected.value = emptyList(); myScore.intValue = 0; opponentScore.intValue = 0
                    busy.value = false; status.value = "playing"
                    timerActive.value = true; timer.intValue = 180; boardVisible.value = true
                } catch (_: Exception) { this.message.value = "Failed to parse board" }
            }
            "RECONNECTING" -> message.value = "Connecting... $payload"
            "REMATCH_REQ" -> {
                // The host only gets a notice, while the guest's board is cleared and it goes back
                // to waiting. Scores are kept here and are reset only when START arrives.
                if (isHost.value) { message.value = "Opponent ready for next round"; return }
                message.value = "New round starting..."; busy.value = false
                flipped.value = emptyMap(); matchedPairs.value = emptyMap(); selected.value = emptyList()
                result.value = null; opponentName.value = ""; boardVisible.value = false; status.value = "waiting"
            }
            "MATCHED" -> {
                val mp = payload.split("|")
                // The role defaults to host when the payload has no second part. mp[0] always
                // exists because split returns at least one element.
                roomId.value = mp[0]; isHost.value = (mp.getOrElse(1) { "HOST" }) == "HOST"
                status.value = "waiting"; message.value = "Opponent found!"; searching.value = false
            }
            "OPPONENT_JOINED" -> { message.value = "Opponent joined!" }
            "OPPONENT_LEFT" -> {
                message.value = "Opponent disconnected"; status.value = "lobby"
                // OPPONENT_LEFT, ERROR and CLOSED all return to the lobby, hide the board and zero
                // both countdowns. Only ERROR and CLOSED also clear searching.
                boardVisible.value = false; opponentCountdown.intValue = 0; timeLeft.intValue = 0
            }
            "FINISH" -> {
                // The payload is result|hostScore|guestScore. With fewer than three parts the
                // scores keep their current values and only the result is passed on. As guest,
                // "R|5|7" sets myScore 7 and opponentScore 5.
                val fp = payload.split("|")
                if (fp.size >= 3) { if (isHost.value) myScore.intValue = fp[1].toIntOrNull() ?: 0 else myScore.intValue = fp[2].toIntOrNull() ?: 0 }
                if (fp.size >= 3) { if (isHost.value) opponentScore.intValue = fp[2].toIntOrNull() ?: 0 else opponentScore.intValue = fp[1].toIntOrNull() ?: 0 }
                val r = fp.getOrElse(0) { "" }
                finishMatch(matchDao, busy, boardVisible, result, isHost, matchId, roundId, opponentCountdown, timeLeft, scope, myScore, opponentScore, r)
            }
            "ERROR" -> {
                // The raw payload is shown as the message.
                this.message.value = payload; status.value = "lobby"
                boardVisible.value = false; opponentCountdown.intValue = 0; timeLeft.intValue = 0; searching.value = false
            }
            "CREATED" -> { roomId.value = payload; status.value = "waiting"; this.message.value = ""; searching.value = false }
            "CLOSED" -> {
                status.value = "lobby"; this.message.value = "Disconnected"
                boardVisible.value = false; opponentCountdown.intValue = 0; timeLeft.intValue = 0; searching.value = false
            }
            "QUEUED" -> { message.value = "Searching for opponent..." }
        }
    }
}
