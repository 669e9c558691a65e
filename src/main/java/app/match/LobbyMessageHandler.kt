/*
 * Turns text messages from a network stream into Compose state changes for an online match lobby.
 * emit is called once per message: it splits off the command, then updates the shared state
 * holders passed in at construction (room code, screen name, status text, counters, match and
 * result), which the UI reads. A MATCH message is simulated locally and fed back through emit as a
 * RESULT. That way both paths end in the same scoring, sound, save and reward steps.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.net.CoopClient
import app.catalogue.CoinManager
import app.catalogue.SoundPlayer
import app.game3.Competition
import app.game3.DraftState
import app.game3.Formation
import app.game3.Tactic
import app.rules.SquadRules.newGameState
import app.betting.MatchOutcome
import app.betting.MatchResult2
import app.betting.MatchSimulator
import app.draft.DraftScreens.advanceStepper
import app.draft.DraftScreens.readIsCpu
import app.draft.DraftScreens.setFlag
import app.draft.DraftScreens.setFlagState
import app.draft.DraftScreens.setStepCount
import app.draft.DraftScreens.setStepOffset
import com.seltevan.data.db.OnlineMatchDao
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LobbyMessageHandler(
    private val gson: Gson,
    private val callbacks: SoundPlayer?,
    private val matchDao: OnlineMatchDao?,
    private val roomCode: MutableState<String>,
    private val screenState: MutableState<String>,
    private val statusText: MutableState<String>,
    private val lobbyFlag: MutableState<Boolean>,
    private val coopClient: MutableState<CoopClient?>,
    private val selectedSet: MutableState<Set<Competition>>,
    private val formation: MutableState<Formation>,
    private val tactic: MutableState<Tactic>,
    private val gridSize: MutableState<ClosedFloatingPointRange<Float>>,
    private val currentMatch: MutableState<DraftState?>,
    private val opponentDone: MutableState<Boolean>,
    private val pickCounter: MutableIntState,
    private val opponents: MutableState<List<String>>,
    private val matchResult: MutableState<MatchResult2?>,
    private val joinCounter: MutableIntState,
    private val closeCounter: MutableIntState,
    private val scope: CoroutineScope,
    private val isCpu: MutableState<Boolean>
) : FlowCollector<String> {
    /**
     * Commands not listed in the when fall through and change nothing.
     */
    override suspend fun emit(message: String) {
        // Messages have the form COMMAND|payload
        val parts = message.split("|", limit = 2)
        val command = parts[0]
        val payload = if (parts.size > 1) parts[1] else ""
        // These locals are the same state objects as the fields, not copies, so writes through
        // them reach the UI.
        val stepper = pickCounter
        val oppDone = opponentDone
        val leaveStepper = joinCounter
        val closeStepper = closeCounter
        val lobby = lobbyFlag
        val status = statusText
        val screen = screenState
        when (command) {
            "CREATED" -> {
                roomCode.value = payload
                screen.value = "waiting"
                status.value = ""
                setFlag(lobby, false)
            }
            "JOINED" -> {
                roomCode.value = payload
                screen.value = "waiting"
                status.value = "Joined! Waiting for host to start..."
                setFlag(lobby, false)
            }
            "START" -> {
                // random() throws on an empty set, so at least one Competition must be selected
                // before START arrives.
                val competition = selectedSet.value.random()
                val base = newGameState(formation.value, tactic.value)
                val gs = gridSize.value
                // The float range is truncated to whole numbers: 1999.8..2010.3 gives yearMin 1999
                // and yearMax 2010.
                val match = base.copy(tournament = competition, yearMin = gs.start.toInt(), yearMax = gs.endInclusive.toInt())
                currentMatch.value = match
                // Resets per-match progress before the splash screen. The opponent-done flag turns
                // off, the pick counter goes to zero and the opponent list is emptied.
                setFlagState(oppDone, false)
                advanceStepper(stepper, 0)
                opponents.value = emptyList()
                screen.value = "vs_splash"
            }
            "OPPONENT_PICK" -> {
                // Each OPPONENT_PICK adds one to the pick counter; only START brings it back to
                // zero.
                advanceStepper(stepper, stepper.intValue + 1)
            }
            "OPPONENT_JOINED" -> {
                status.value = "Opponent joined!"
            }
            "OPPONENT_DONE" -> {
                setFlagState(oppDone, true)
            }
            "RESULT" -> {
                // Any exception inside this block, whether from parsing or from the steps after
                // it, sends the user back to the lobby with a status message.
                try {
                    val result = gson.fromJson(payload, MatchResult2::class.java)
                    matchResult.value = result
                    // joinCounter rises by one per WIN and closeCounter by one per LOSS. Neither
                    // resets the other; both return to zero only on OPPONENT_LEFT, ERROR or
                    // CLOSED. Any other outcome touches no counter and plays goalSound.
                    when (result.outcome) {
                        MatchOutcome.WIN -> {
                            setStepCount(leaveStepper, leaveStepper.intValue + 1)
                            callbacks?.let { it.playSound(it.winSound) }
                        }
                        MatchOutcome.LOSS -> {
                            setStepOffset(closeStepper, closeStepper.intValue + 1)
                            callbacks?.let { it.playSound(it.loseSound) }
                        }
                        else -> {
                            callbacks?.let { it.playSound(it.goalSound) }
                        }
                    }
                    screen.value = "simulating"
                    val dao = matchDao
                    if (dao != null) {
                        // The save runs in its own coroutine and is not awaited, so the screen
                        // switch does not wait on the database. With no DAO, nothing is saved.
                        scope.launch { SaveDraftMatch(dao, result).save() }
                    }
                    // Coins and XP are granted only when readIsCpu reports false for isCpu.
                    if (!readIsCpu(isCpu)) {
                        CoinManager.addCoins(150)
                        CoinManager.addBonusXp(90)
                    }
                } catch (e: Exception) {
                    status.value = "Failed to parse result"
                    screen.value = "lobby"
                }
            }
            "REMATCH_REQ" -> {
                status.value = "Opponent wants rematch!"
            }
            "OPPONENT_LEFT" -> {
                // OPPONENT_LEFT, ERROR and CLOSED all return to the lobby and zero both result
                // counters. They differ only in the status text, and ERROR shows the payload as it
                // arrived.
                status.value = "Opponent disconnected"
                screen.value = "lobby"
                setStepCount(leaveStepper, 0)
                setStepOffset(closeStepper, 0)
                setFlag(lobby, false)
            }
            "ERROR" -> {
                status.value = payload
                screen.value = "lobby"
                setStepCount(leaveStepper, 0)
                setStepOffset(closeStepper, 0)
                setFlag(lobby, false)
            }
            "MATCH" -> {
                val draftParts = payload.split("|||")
                // A payload without exactly one ||| separator is ignored, with no status change.
                if (draftParts.size == 2) {
                    try {
                        val myDraft = gson.fromJson(draftParts[0], DraftState::class.java)
                        val opponentDraft = gson.fromJson(draftParts[1], DraftState::class.java)
                        // The !! turns a null parse into an exception that the catch below
                        // handles. The current time in milliseconds is passed as the third
                        // argument.
                        val result = MatchSimulator.simulateFriendly(myDraft!!, opponentDraft!!, System.currentTimeMillis())
                        matchResult.value = result
                        screen.value = "simulating"
                        // Re-entering emit as RESULT reuses the sounds, counters, save and rewards
                        // above. matchResult and screen are set again there from the re-parsed
                        // copy.
                        emit("RESULT|" + gson.toJson(result))
                    } catch (e: Exception) {
                        status.value = "Failed to parse match data"
                        screen.value = "lobby"
                    }
                }
            }
            "QUEUED" -> {
                status.value = "Searching for opponent..."
            }
            "MATCHED" -> {
                // Only the first pipe-separated field becomes the room code: ROOM1|x gives ROOM1,
                // and a payload with no pipe is used whole.
                val matchedParts = payload.split("|")
                val matchedRoom = matchedParts[0]
                roomCode.value = matchedRoom
                screen.value = "waiting"
                status.value = "Opponent found!"
                // READY is sent only if a client is present; without one, the screen still moves
                // to waiting.
                coopClient.value?.let { client -> client.sendMessage("READY") }
                setFlag(lobby, false)
            }
            "CLOSED" -> {
                screen.value = "lobby"
                status.value = "Disconnected"
                setStepCount(leaveStepper, 0)
                setStepOffset(closeStepper, 0)
                setFlag(lobby, false)
            }
            "RECONNECTING" -> {
                status.value = "Connecting... $payload"
            }
        }
    }
}
