/*
 * Feeds a Draft Battles online handler one frame at a time and reads back the Compose state
 * holders it was built with. Each frame is a command, optionally followed by '|' and a payload.
 * The checks follow a joined room through a match's start, the opponent's picks and results
 * counted into a series, then an unreadable result, a departure and a server error.
 */
package app.match

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.betting.MatchOutcome
import app.betting.MatchResult2
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import app.net.CoopClient
import app.rules.SquadDefaults
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Draft Battles' online frames (LobbyMessageHandler): the match set up, the opponent followed, the series counted. */
class LobbyMessageHandlerTest {
    private val gson = Gson()
    private val roomCode = mutableStateOf("")
    private val screen = mutableStateOf("lobby")
    private val status = mutableStateOf("")
    private val searching = mutableStateOf(true)
    private val selected = mutableStateOf(setOf(Competition.EURO))
    private val match = mutableStateOf<DraftState?>(null)
    /**
     * Starts true, and picks starts at 5, so the checks after START show the handler resetting
     * both.
     */
    private val opponentDone = mutableStateOf(true)
    private val picks = mutableIntStateOf(5)
    private val result = mutableStateOf<MatchResult2?>(null)
    private val wins = mutableIntStateOf(0)
    private val losses = mutableIntStateOf(0)
    /**
     * The scope is unconfined, so a coroutine the handler launches runs at once on the calling
     * thread until it first suspends, which lets the assertions read state right after emit.
     */
    private val handler = LobbyMessageHandler(gson, null, null, roomCode, screen, status, searching, mutableStateOf<CoopClient?>(null),
        selected, mutableStateOf(SquadDefaults.formation433), mutableStateOf(Tactic.Attacking), mutableStateOf(1994.7f..2008.2f), match,
        opponentDone, picks, mutableStateOf(emptyList()), result, wins, losses, CoroutineScope(Dispatchers.Unconfined), mutableStateOf(false))

    /**
     * Each frame is handled to completion on the test thread before the next one is sent.
     */
    private fun emit(frame: String) = runBlocking { handler.emit(frame) }

    /**
     * Builds a RESULT frame around a serialized MatchResult2; only the outcome and the goals vary
     * between calls.
     */
    private fun resultFrame(outcome: MatchOutcome, goalsFor: Int, goalsAgainst: Int) =
        "RESULT|" + gson.toJson(MatchResult2(0, goalsFor, goalsAgainst, outcome, "Player 2", 0.0, emptyList(), ""))

    @Test
    fun startPicksAndResultsDriveTheMatchAndTheSeries() {
        emit("JOINED|AB12")
        assertEquals(listOf("AB12", "waiting", "Joined! Waiting for host to start...", false), listOf(roomCode.value, screen.value, status.value, searching.value))

        // START: a new match from our own settings, the opponent not done, no picks yet.
        emit("START|")
        val m = match.value!!
        // The selected year range 1994.7..2008.2 reaches the match as 1994 and 2008, and the 4-3-3
        // formation gives 11 empty slots.
        assertEquals(listOf(Competition.EURO, 1994, 2008, Tactic.Attacking, 11, 0), listOf(m.tournament, m.yearMin, m.yearMax, m.style, m.slots.size, m.countFilledSlots()))
        assertEquals(listOf("vs_splash", false, 0), listOf(screen.value, opponentDone.value, picks.intValue))
        emit("OPPONENT_PICK")
        emit("OPPONENT_PICK")
        emit("OPPONENT_DONE")
        assertEquals(listOf(2, true), listOf(picks.intValue, opponentDone.value))

        // RESULT, seen from our side: a win and a loss count; a draw counts for no side.
        emit(resultFrame(MatchOutcome.WIN, 2, 1))
        emit(resultFrame(MatchOutcome.DRAW, 0, 0))
        emit(resultFrame(MatchOutcome.LOSS, 0, 3))
        // After the three frames, wins and losses stand at 1 each, and the stored result is the
        // last one, the 0-3 loss.
        assertEquals(listOf(1, 1, "simulating", 3), listOf(wins.intValue, losses.intValue, screen.value, result.value!!.goalsAgainst))

        // MATCH: both drafts, simulated here, counts as a RESULT does.
        val positions = SquadDefaults.formation433.slots
        val xi = { rating: Int -> DraftState(Formation("4-3-3", positions), Tactic.Balanced,
            slots = positions.mapIndexed { i, p -> Slot(p, Player(i.toLong(), "P$i", listOf(p), rating, 1L)) }) }
        result.value = null
        // The two drafts are joined by '|||'; one XI is rated 90 and the other 60, but the test
        // only checks that the outcome the handler's simulation yields is counted, raising wins or
        // losses from 1 to 2.
        emit("MATCH|" + gson.toJson(xi(90)) + "|||" + gson.toJson(xi(60)))
        val played = result.value!!
        assertEquals(played.outcome == MatchOutcome.WIN, wins.intValue == 2)
        assertEquals(played.outcome == MatchOutcome.LOSS, losses.intValue == 2)

        // A result that can't be read, then the opponent gone: back to the lobby, the series cleared.
        emit("RESULT|{")
        assertEquals(listOf("lobby", "Failed to parse result"), listOf(screen.value, status.value))
        emit("OPPONENT_LEFT")
        assertEquals(listOf("lobby", "Opponent disconnected", 0, 0, false), listOf(screen.value, status.value, wins.intValue, losses.intValue, searching.value))
        emit("ERROR|Room QQQQ not found")
        assertEquals("Room QQQQ not found", status.value)
    }
}
