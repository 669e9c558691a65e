// Stand-in for the game server's co-op draft room (Draft Battles, /coop): part of the game-server stand-in
// (GameServer.kt), not this project's server. It plays the frames the app's LobbyMessageHandler reads.
package gameserver

import app.betting.MatchResult2
import app.betting.MatchSimulator
import app.game3.DraftState
import app.game3.Position
import com.google.gson.Gson
import kotlin.random.Random

/**
 * One co-op room's match, by side ("HOST" or "GUEST"): READY from both → START to both (each drafts from its own
 * settings); PICK → OPPONENT_PICK to the peer; DRAFT_DONE|<draft json> → OPPONENT_DONE to the peer, and once both
 * drafts are in, the match is simulated here and each side gets RESULT|<result json> seen from its side (goals for
 * and against, WIN/LOSS/DRAW, the events' sides). REMATCH from both (the peer hears REMATCH_REQ from GameServer)
 * swaps the home side and starts the new series at once.
 */
class CoopRoom {
    private val gson = Gson()
    private val ready = HashSet<String>()
    private val rematch = HashSet<String>()
    private val drafts = HashMap<String, DraftState>()
    private var home = "HOST"

    /** Plays one frame of [side]; false when the frame is not the co-op room's (the lobby or the relay takes it). */
    fun play(side: String, command: String, payload: String, send: (to: String, frame: String) -> Unit): Boolean {
        val other = if (side == "HOST") "GUEST" else "HOST"
        when (command) {
            "READY" -> {
                ready += side
                if (ready.size == 2) start(send)
            }
            "REMATCH" -> {
                rematch += side
                if (rematch.size == 2) {
                    home = if (home == "HOST") "GUEST" else "HOST"
                    start(send)
                }
            }
            "PICK" -> send(other, "OPPONENT_PICK")
            "DRAFT_DONE" -> {
                val draft = runCatching { gson.fromJson(payload, DraftState::class.java) }.getOrNull() ?: return true
                drafts[side] = draft
                send(other, "OPPONENT_DONE")
                if (drafts.size == 2) result(send)
            }
            else -> return false
        }
        return true
    }

    private fun start(send: (String, String) -> Unit) {
        ready.clear()
        rematch.clear()
        drafts.clear()
        send("HOST", "START|")
        send("GUEST", "START|")
    }

    /** The match, home against away, once; each side reads it from its own side. */
    private fun result(send: (String, String) -> Unit) {
        val away = if (home == "HOST") "GUEST" else "HOST"
        val awayDraft = drafts.getValue(away)
        val homeView = MatchSimulator.simulateFriendly(drafts.getValue(home), awayDraft, System.nanoTime())
        drafts.clear()
        send(home, "RESULT|" + gson.toJson(homeView))
        send(away, "RESULT|" + gson.toJson(mirror(homeView, awayDraft)))
    }

    /**
     * The home side's result from the away side: the simulator names the home side's players and calls the away
     * side "Opponent"; here the home side becomes "Opponent", the away side's events go to its outfield players and
     * its MVP is picked from them as the simulator picks the home side's.
     */
    private fun mirror(r: MatchResult2, away: DraftState): MatchResult2 {
        val squad = away.slots.mapNotNull { it.player }
        val events = r.events.map { e ->
            val name = if (e.isOpponent) squad.filter { it.position != Position.GK }.randomOrNull()?.name ?: e.playerName else "Opponent"
            e.copy(isOpponent = !e.isOpponent, playerName = name)
        }
        return r.copy(
            goalsFor = r.goalsAgainst,
            goalsAgainst = r.goalsFor,
            outcome = r.outcome.flip(),
            events = events,
            mvpName = MatchSimulator.findTopScorer(events, squad, Random),
            penaltyScore = r.penaltyScore?.let { it.second to it.first },
        )
    }
}
