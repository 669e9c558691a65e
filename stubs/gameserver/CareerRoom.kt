// Stand-in for the game server's career quiz room (/career), part of GameServer's stand-in: judges the
// guesses against the player the host sends and keeps both sides' scores.
package gameserver

/**
 * The host's START|career|name and NEXT_PLAYER|career|name go to both (START then STARTED); the player's name is
 * kept. Each side's first GUESS|text of a player → CORRECT|side|hostScore|guestScore (a point) or
 * WRONG|side|hostScore|guestScore to both. The host's FINISH → FINISH|HOST|GUEST|DRAW|hostScore|guestScore.
 */
class CareerRoom {
    private var target: String? = null
    private val answered = HashSet<String>()
    private val score = HashMap<String, Int>()
    private var finished = false

    /** A frame of side's; false when it is not the career room's (then it is relayed). */
    fun play(side: String, command: String, payload: String, broadcast: (String) -> Unit): Boolean {
        when (command) {
            "START", "NEXT_PLAYER" -> if (side == "HOST") {
                if (command == "START") {
                    score.clear()
                    finished = false
                }
                target = payload.substringAfterLast('|')
                answered.clear()
                broadcast("$command|$payload")
                if (command == "START") broadcast("STARTED")
            }
            "GUESS" -> {
                val name = target
                if (finished || name == null || !answered.add(side)) return true
                val correct = matches(payload, name)
                if (correct) score[side] = (score[side] ?: 0) + 1
                broadcast((if (correct) "CORRECT" else "WRONG") + "|$side|${score["HOST"] ?: 0}|${score["GUEST"] ?: 0}")
            }
            "FINISH" -> if (side == "HOST" && !finished) {
                finished = true
                val h = score["HOST"] ?: 0
                val g = score["GUEST"] ?: 0
                broadcast("FINISH|" + (if (h == g) "DRAW" else if (h > g) "HOST" else "GUEST") + "|$h|$g")
            }
            else -> return false
        }
        return true
    }

    /** The whole name, or one of its words of 4 letters or more typed whole; case, accents and punctuation aside. */
    private fun matches(typed: String, name: String): Boolean {
        val q = normal(typed)
        val t = normal(name)
        if (q.isEmpty()) return false
        val words = q.split(" ")
        return q == t || t.split(" ").any { it.length >= 4 && it in words }
    }

    private fun normal(s: String): String =
        gameserver.normal(s).replace(Regex("[^a-z0-9 ]"), "").trim().replace(Regex(" +"), " ")
}
