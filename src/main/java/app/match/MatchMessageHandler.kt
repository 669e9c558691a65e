/*
 * Turns incoming text messages into updates of caller-owned Compose state. Each message is a type
 * name, optionally followed by '|' and a payload; emit splits off the type and branches on it,
 * writing the passed-in states, mostly through GuessWhoScreens setters. The isHost state is read
 * back to decide whether a FINISH winner side or a guess event belongs to this client. QUEUED
 * starts a SearchLoop coroutine in the given scope and MATCHED cancels it, while FINISH also
 * records online stats and the target name.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.catalogue.GuessWhoPlayer as CataloguePlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The caller owns every state. Besides writing them, the handler reads isHost, guesses, target,
 * won, gameResult and searchJob to derive results.
 */
class MatchMessageHandler(
    private val scope: CoroutineScope,
    private val gson: com.google.gson.a_2,
    private val haptics: HapticFeedback,
    private val myId: MutableState<String>,
    private val phase: MutableState<String>,
    private val searching: MutableState<Boolean>,
    private val screenMsg: MutableState<String>,
    private val opponentJoined: MutableState<Boolean>,
    private val searchJob: MutableState<Job?>,
    private val searchCriteria: MutableState<Any?>,
    private val searchTimerJob: MutableState<Any?>,
    private val isHost: MutableState<Boolean>,
    private val target: MutableState<CataloguePlayer?>,
    private val guesses: MutableState<List<Any?>>,
    private val wrongName: MutableState<String>,
    private val revealed: MutableState<Boolean>,
    private val won: MutableState<Boolean>,
    private val rounds: MutableState<List<Any?>>,
    private val maxRounds: Int,
    private val roundSlots: MutableState<Any?>,
    private val opponentGuesses: MutableIntState,
    private val opponentDone: MutableState<Boolean>,
    private val opponentGaveUp: MutableState<Boolean>,
    private val gameResult: MutableState<String?>,
    private val opponentHint: MutableState<Boolean>,
) : FlowCollector<String> {
    override suspend fun emit(msg: String) {
        // limit = 2 keeps any further '|' inside the payload, so 'WRONG|GUEST|3' gives type WRONG
        // and data 'GUEST|3'. A message with no '|' gets empty data.
        val parts = msg.split("|", limit = 2)
        val type = parts[0]
        val data = parts.getOrElse(1) { "" }
        // Types not listed fall through the when and are ignored, as STARTED is explicitly.
        when (type) {
            "CREATED" -> {
                myId.value = data
                phase.value = "waiting"
                GuessWhoScreens.setSearching(searching, false)
                screenMsg.value = ""
            }
            "JOINED" -> {
                myId.value = data
                phase.value = "waiting"; GuessWhoScreens.setSearching(searching, false); screenMsg.value = "Joined! Waiting for host..."
                GuessWhoScreens.setOpponentJoined(opponentJoined, true)
            }
            "OPPONENT_JOINED" -> { screenMsg.value = "Opponent joined!"; GuessWhoScreens.setOpponentJoined(opponentJoined, true) }
            "START" -> {
                try {
                    // Any exception here, including a failed cast, skips every reset below. The
                    // phase then stays unchanged and only the error message is shown.
                    target.value = gson.b(CataloguePlayer::class.java, data) as CataloguePlayer
                    val empty = emptyList<Any?>()
                    guesses.value = empty; wrongName.value = ""; GuessWhoScreens.setRevealed(revealed, false); GuessWhoScreens.setWon(won, false)
                    rounds.value = empty; roundSlots.value = GuessWhoScreens.initialRounds(maxRounds); GuessWhoScreens.setOpponentGuesses(opponentGuesses, 0)
                    GuessWhoScreens.setOpponentDone(opponentDone, false); GuessWhoScreens.setOpponentGaveUp(opponentGaveUp, false)
                    gameResult.value = null; opponentHint.value = false
                    phase.value = "playing"
                } catch (e: Exception) { screenMsg.value = "Failed to parse target" }
            }
            "FINISH" -> {
                // An empty payload splits into one empty string, so winnerSide becomes empty
                // rather than DRAW, and the branch below yields LOSS.
                val p = data.split("|")
                val winnerSide = p.getOrElse(0) { "DRAW" }
                val resultStr = if (winnerSide != "DRAW") {
                    // HOST counts as a win only for the host and GUEST only for the guest. Any
                    // other value except DRAW is a LOSS.
                    if (winnerSide == "HOST" && GuessWhoScreens.hostValue(isHost) ||
                        winnerSide == "GUEST" && !GuessWhoScreens.hostValue(isHost)
                    ) "WIN" else "LOSS"
                } else {
                    "DRAW"
                }
                // won is derived from the gameResult just written, so the branch below sees the
                // new outcome. A win records the size of this client's guesses list.
                gameResult.value = resultStr; GuessWhoScreens.setRevealed(revealed, true); GuessWhoScreens.setWon(won, gameResult.value == "WIN")
                if (won.value) {
                    OnlineStats.recordWin(guesses.value.size)
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                } else {
                    OnlineStats.recordLoss()
                }
                val tgt = target.value
                // A name is added only when an earlier START has set a target.
                if (tgt != null) RecentNames.addRecent(tgt.name)
            }
            "REMATCH_REQ" -> { screenMsg.value = "Opponent wants rematch!" }
            "OPPONENT_LEFT" -> { screenMsg.value = "Opponent left"; GuessWhoScreens.setRevealed(revealed, true); gameResult.value = "WIN"; GuessWhoScreens.setWon(won, true) }
            "ERROR" -> { screenMsg.value = data; phase.value = "lobby"; GuessWhoScreens.setSearching(searching, false) }
            "QUEUED" -> {
                screenMsg.value = "Searching for opponent..."
                // Cancels any earlier search, so searchJob references only the newest loop.
                searchJob.value?.cancel()
                searchJob.value = scope.launch(block = SearchLoop(searchCriteria, searchTimerJob, searching, screenMsg, opponentJoined, isHost, phase, null))
            }
            "STARTED" -> {}
            "MATCHED" -> {
                // Matching ends the search coroutine started by QUEUED, if there is one.
                searchJob.value?.cancel()
                val p2 = data.split("|")
                myId.value = p2.getOrElse(0) { "" }
                // With no role field the client becomes host; for example, 'abc|GUEST' sets myId
                // to abc and isHost to false.
                val role = p2.getOrElse(1) { "HOST" }
                GuessWhoScreens.setHost(isHost, role == "HOST")
                phase.value = "waiting"; GuessWhoScreens.setSearching(searching, false); GuessWhoScreens.setOpponentJoined(opponentJoined, true); screenMsg.value = "Opponent found!"
            }
            // the events below carry the acting side; only the opponent's events are applied
            "WRONG" -> {
                val p3 = data.split("|")
                val name = p3.getOrElse(0) { "" }
                // A missing or non-numeric count becomes 0, so 'GUEST|x' sets the opponent's count
                // to 0.
                val p3i = p3.getOrElse(1) { "0" }.toIntOrNull()
                val g = p3i ?: 0
                // fromMe is true only when the side name matches this client's role, so events
                // from the other side, or with an unknown name, update the opponent state.
                val fromMe = GuessWhoScreens.hostValue(isHost) && name == "HOST" || !isHost.value && name == "GUEST"
                if (!fromMe) GuessWhoScreens.setOpponentGuesses(opponentGuesses, g)
            }
            "CORRECT" -> {
                val p4 = data.split("|")
                val name = p4.getOrElse(0) { "" }
                val p4i = p4.getOrElse(1) { "0" }.toIntOrNull()
                val g = p4i ?: 0
                val fromMe = GuessWhoScreens.hostValue(isHost) && name == "HOST" || !isHost.value && name == "GUEST"
                if (!fromMe) {
                    GuessWhoScreens.setOpponentGuesses(opponentGuesses, g)
                    // A correct guess sets the opponent's final count and marks them done. GAVE_UP
                    // marks them done without touching the count.
                    GuessWhoScreens.setOpponentDone(opponentDone, true)
                }
            }
            "GAVE_UP" -> {
                val p5 = data.split("|")
                val name = p5.getOrElse(0) { "" }
                val fromMe = GuessWhoScreens.hostValue(isHost) && name == "HOST" || !isHost.value && name == "GUEST"
                if (!fromMe) {
                    GuessWhoScreens.setOpponentDone(opponentDone, true)
                    GuessWhoScreens.setOpponentGaveUp(opponentGaveUp, true)
                }
            }
            "HINT" -> {
                val p6 = data.split("|")
                val name = p6.getOrElse(0) { "" }
                val fromMe = GuessWhoScreens.hostValue(isHost) && name == "HOST" || !isHost.value && name == "GUEST"
                if (!fromMe) {
                    opponentHint.value = true
                }
            }
            "CLOSED" -> { phase.value = "lobby"; screenMsg.value = "Disconnected"; GuessWhoScreens.setSearching(searching, false) }
            "RECONNECTING" -> { screenMsg.value = "Connecting... $data" }
        }
    }
}
