/*
 * Turns each string from a flow of match events into writes on the Compose state holders passed in
 * at construction. Each message is split at its first "|" into a type and a payload; the type
 * picks one branch of a when, and an unknown type changes nothing. The handler keeps no state of
 * its own: everything lives in the shared MutableState objects. Beyond writing them, emit plays
 * sounds, adds coins and XP, and launches showNextSquad and saveOnlineMatch in scope. "START" must
 * come before "CORRECT" can match an answer against a squad, because only "START" sets squads and
 * squadIndex.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.OnlineMatchDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.catalogue.CoinManager
import app.catalogue.SoundPlayer
import app.game3.Competition
import app.game3.Player
import app.game3.Position
import app.game3.Squad

/**
 * Each constructor field is a state holder the handler writes into. Win counters and role are read
 * back while handling later messages.
 */
class MatchEventHandler(
    private val gson: Gson,
    private val players: List<Player>,
    private val haptics: t0.a_2,
    private val soundPlayer: SoundPlayer?,
    private val scope: CoroutineScope,
    private val matchDao: OnlineMatchDao?,
    private val matchId: MutableState<String?>,
    private val phase: MutableState<String>,
    private val statusMessage: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val isHost: MutableState<Boolean>,
    private val squads: MutableState<List<Squad>>,
    private val squadIndex: MutableIntState,
    private val pickedNames: MutableState<Set<String>>,
    private val guestPicks: MutableState<Set<Long>>,
    private val hostScore: MutableIntState,
    private val guestScore: MutableIntState,
    private val gameStarted: MutableState<Boolean>,
    private val hostPicks: MutableState<Set<Long>>,
    private val lastAnswerId: MutableState<Long?>,
    private val streak: MutableIntState,
    private val streakMessage: MutableState<String?>,
    private val missedMessage: MutableState<String?>,
    private val missedFlag: MutableState<Boolean>,
    private val squadReady: MutableState<Boolean>,
    private val squadState: MutableState<String>,
    private val timerRunning: MutableState<Map<Long, String>>,
    private val squadTimer: MutableState<Map<Long, Int>>,
    private val nextSquadState: MutableState<Int>,
    private val squadTimerState: MutableIntState,
    private val resultVisible: MutableState<Boolean>,
    private val nextVisible: MutableState<Boolean>,
    private val hostWins: MutableIntState,
    private val guestWins: MutableIntState,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // With limit 2 only the first "|" splits, so a payload may itself hold "|". For example,
        // "CORRECT|HOST|Messi|3|2" gives the type "CORRECT" and the payload "HOST|Messi|3|2".
        val parts = value.split("|", limit = 2)
        val msgType = parts[0]
        // A message with no "|" gets an empty payload, so a bare type such as "QUEUED" still
        // works.
        val payload = if (1 < parts.size) parts[1] else ""
        // Both values are read once, before any branch runs. "MATCHED" changes isHost only for
        // later messages, and these local names hide the fields inside the when.
        val isHost = isHost.value
        val squads = squads.value

        when (msgType) {
            "CREATED" -> {
                matchId.value = payload
                phase.value = "waiting"
                statusMessage.value = ""
                busy.value = false
            }

            "JOINED" -> {
                matchId.value = payload
                phase.value = "waiting"
                statusMessage.value = "Joined! Waiting for host..."
                busy.value = false
            }

            "OPPONENT_JOINED" -> {
                statusMessage.value = "Opponent joined!"
            }

            "START" -> {
                try {
                    val type = object : TypeToken<List<QuizSquadNet>>() {}.type
                    val dtos: List<QuizSquadNet> = gson.fromJson(payload, type)
                    // All squads are built before any state is written. If parsing throws, for
                    // instance because Position.valueOf gets an unknown name, the previous game
                    // state is left as it was.
                    val parsed = dtos.mapIndexed { si, dto ->
                        Squad(
                            teamId = si.toLong(),
                            name = dto.name,
                            tournament = Competition.WORLD_CUP,
                            year = dto.year,
                            players = dto.players.mapIndexed { pi, pd ->
                                Player(
                                    id = (si * 100 + pi).toLong(),
                                    name = pd.name,
                                    positions = listOf(Position.valueOf(pd.position)),
                                    rating = pd.rating,
                                    teamId = si.toLong(),
                                    hint = pd.hint,
                                )
                            },
                        )
                    }
                    // this.squads is written because the local squads holds the old list.
                    this.squads.value = parsed
                    squadIndex.intValue = 0
                    pickedNames.value = emptySet()
                    guestPicks.value = emptySet()
                    hostPicks.value = emptySet()
                    hostScore.intValue = 0
                    guestScore.intValue = 0
                    phase.value = "playing"
                    gameStarted.value = true
                } catch (_: Exception) {
                    statusMessage.value = "Failed to parse squads"
                }
            }

            "CORRECT" -> {
                // The payload must carry at least answeredBy, answer, hostScore and guestScore.
                // With fewer than four fields the whole message is ignored.
                val correctParts = payload.split("|")
                if (correctParts.size >= 4) {
                    val answeredBy = correctParts[0]
                    val answer = correctParts[1]
                    // The lowercased answer is recorded even when no Player below matches it.
                    pickedNames.value = pickedNames.value + answer.lowercase()
                    // Names are compared case-insensitively after stripAccents on both sides. The
                    // shared players list is searched first, then the current squad.
                    val ho = players.find {
                        it.name.stripAccents().equals(answer.stripAccents(), true)
                    } ?: run {
                        val sq = squads.getOrNull(squadIndex.intValue)
                        sq?.players?.find {
                            it.name.stripAccents().equals(answer.stripAccents(), true)
                        }
                    }
                    // This is true when the side that answered is the local player's own role.
                    val iAnswered = (isHost && answeredBy == "HOST") || (!isHost && answeredBy == "GUEST")
                    if (ho != null) {
                        if (iAnswered) {
                            // The local player's picks always go into hostPicks and the opponent's
                            // into guestPicks, whichever role is held.
                            hostPicks.value = hostPicks.value + ho.id
                            lastAnswerId.value = ho.id
                        } else {
                            guestPicks.value = guestPicks.value + ho.id
                        }
                    }
                    val parsedHs = correctParts[2].toIntOrNull()
                    // A score field that is not a number keeps the current score, so "x" leaves
                    // hostScore unchanged.
                    val finalHs = parsedHs ?: hostScore.intValue
                    hostScore.intValue = finalHs

                    val parsedAs = correctParts[3].toIntOrNull()
                    val finalAs = parsedAs ?: guestScore.intValue
                    guestScore.intValue = finalAs
                    if (iAnswered) {
                        streak.intValue = streak.intValue + 1
                        // The streak counts only local correct answers, so the third in a row
                        // shows "3 streak!". Any opponent correct answer resets it to 0.
                        if (streak.intValue >= 3) streakMessage.value = "${streak.intValue} streak!"
                        (haptics as t0.b_2).a(0)
                        soundPlayer?.playSound(soundPlayer.winSound)
                    } else {
                        streak.intValue = 0
                        (haptics as t0.b_2).a(0)
                    }
                }
            }

            "WRONG" -> {
                // When the payload names the opponent's role, the missed message is set. Otherwise
                // missedFlag is raised.
                val iAmHost = (isHost && payload == "GUEST") || (!isHost && payload == "HOST")
                if (iAmHost) missedMessage.value = "Opponent missed!"
                else missedFlag.value = true
            }

            "REMATCH_REQ" -> {
                statusMessage.value = "Opponent wants rematch!"
            }

            "NEXT_SQUAD" -> {
                // squadReady is set before the coroutine starts, so it is already true when
                // showNextSquad begins.
                squadReady.value = true
                scope.launch {
                    showNextSquad(
                        payload, squadReady, squadIndex, this@MatchEventHandler.squads, hostPicks, squadState,
                        guestPicks, pickedNames, timerRunning, squadTimer, nextSquadState, squadTimerState,
                        resultVisible, phase, nextVisible,
                    )
                }
            }

            "FINISH" -> {
                val scores = payload.split("|")
                // The payload is "host|guest". A missing or non-numeric part keeps the current
                // score.
                val hs = scores.getOrNull(0)?.toIntOrNull() ?: hostScore.intValue
                hostScore.intValue = hs
                val asc = scores.getOrNull(1)?.toIntOrNull() ?: guestScore.intValue
                guestScore.intValue = asc
                val myScore = if (isHost) hostScore.intValue else guestScore.intValue
                val oppScore = if (isHost) guestScore.intValue else hostScore.intValue
                // hostWins counts local wins and guestWins counts opponent wins, whatever the
                // role. For example, a guest finishing 6 to 4 adds one to hostWins.
                if (myScore > oppScore) {
                    hostWins.intValue = hostWins.intValue + 1; soundPlayer?.playSound(soundPlayer.goalSound)
                } else if (oppScore > myScore) {
                    guestWins.intValue = guestWins.intValue + 1; soundPlayer?.playSound(soundPlayer.loseSound)
                } else {
                    soundPlayer?.playSound(soundPlayer.whistleSound)
                }
                phase.value = "result"
                resultVisible.value = false
                nextVisible.value = true
                // The match is saved only when a DAO was supplied.
                matchDao?.let { dao -> scope.launch { saveOnlineMatch(dao, myScore, oppScore) } }
                // Every FINISH message adds 150 coins and 90 bonus XP, whether the match was won,
                // lost or drawn.
                CoinManager.addCoins(150); CoinManager.addBonusXp(90)
            }

            "MATCHED" -> {
                val matchParts = payload.split("|")
                val matchId = matchParts[0]
                // If no role is sent, this side becomes the host.
                val role = if (1 < matchParts.size) matchParts[1] else "HOST"
                // this.matchId is written because the local matchId holds the raw id string.
                this.matchId.value = matchId
                this.isHost.value = (role == "HOST")
                phase.value = "waiting"
                statusMessage.value = "Opponent found!"
                busy.value = false
            }

            "QUEUED" -> {
                statusMessage.value = "Searching for opponent..."
            }

            "CLOSED" -> {
                // Closing, the opponent leaving and an error all return to the lobby and clear
                // both win counters.
                phase.value = "lobby"
                statusMessage.value = "Disconnected"
                hostWins.intValue = 0; guestWins.intValue = 0
                busy.value = false
            }

            "RECONNECTING" -> {
                statusMessage.value = "Connecting... $payload"
            }

            "STARTED" -> {
                phase.value = "playing"
                gameStarted.value = true
            }

            "OPPONENT_LEFT" -> {
                statusMessage.value = "Opponent disconnected"
                phase.value = "lobby"
                hostWins.intValue = 0; guestWins.intValue = 0
                busy.value = false
            }

            "ERROR" -> {
                statusMessage.value = payload
                phase.value = "lobby"
                hostWins.intValue = 0; guestWins.intValue = 0
                busy.value = false
            }
        }
    }
}
