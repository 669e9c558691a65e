// Stand-in for the game server's squad quiz room (the server is not this project's): the host's squads, each
// answer judged against the squad on the table, the scores, the next squad and the finish, all from the frames.
package gameserver

import com.google.gson.JsonParser

/**
 * Frames of /quiz, side HOST or GUEST:
 * START|[{"year","name","players":[{"name","position","rating","hint"}]}] (host) → START|same to both, then STARTED;
 * ANSWER|name → CORRECT|side|<player's name>|hostScore|guestScore when the name (whole, or the last name of
 * three letters or more, accents and case ignored) is a player of the current squad not named yet, else WRONG|side;
 * NEXT_SQUAD|index (either side, the index it moves to; a repeat is dropped) or every player of the squad named →
 * NEXT_SQUAD|next, or after the last squad FINISH|hostScore|guestScore.
 */
class QuizRoom {
    private var squads: List<List<String>> = emptyList()
    private var index = 0
    private val named = HashSet<String>()
    private val score = HashMap<String, Int>()
    private var playing = false

    /** Handles one frame of a room's game; false when the frame is not the quiz's (the room relays it). */
    fun play(side: String, command: String, payload: String, broadcast: (String) -> Unit): Boolean {
        when (command) {
            "START" -> {
                if (side != "HOST") return true
                squads = runCatching {
                    JsonParser.parseString(payload).asJsonArray.map { squad ->
                        squad.asJsonObject.getAsJsonArray("players").map { it.asJsonObject.get("name").asString }
                    }
                }.getOrElse { return true }
                index = 0
                named.clear()
                score.clear()
                playing = squads.isNotEmpty()
                broadcast("START|$payload")
                broadcast("STARTED")
            }
            "ANSWER" -> {
                if (!playing) return true
                val answer = normal(payload)
                val players = squads[index]
                val player = players.firstOrNull { it !in named && normal(it) == answer }
                    ?: players.firstOrNull { it !in named && answer.length >= 3 && normal(it).split(" ").last() == answer }
                if (player == null) {
                    broadcast("WRONG|$side")
                    return true
                }
                named += player
                score[side] = (score[side] ?: 0) + 1
                broadcast("CORRECT|$side|$player|${score["HOST"] ?: 0}|${score["GUEST"] ?: 0}")
                if (players.all { it in named }) next(broadcast)
            }
            "NEXT_SQUAD" -> if (playing && payload.toIntOrNull() == index + 1) next(broadcast)
            else -> return false
        }
        return true
    }

    private fun next(broadcast: (String) -> Unit) {
        named.clear()
        if (index + 1 < squads.size) {
            index++
            broadcast("NEXT_SQUAD|$index")
        } else {
            playing = false
            broadcast("FINISH|${score["HOST"] ?: 0}|${score["GUEST"] ?: 0}")
        }
    }
}
