package app.betting

import app.game3.Player

/**
 * The squad's chemistry as a factor on its strength: each pair of players from the same club or
 * nation adds 1%, on top of baseBonus, up to 15% in all.
 */
fun chemistryMultiplier(players: List<Player>, baseBonus: Double): Double {
    var links = 0
    for (i in players.indices) for (j in i + 1 until players.size) {
        if (linked(players[i], players[j])) links++
    }
    return 1.0 + (links * 0.01 + baseBonus).coerceAtMost(0.15)
}

/** Two players are linked when they come from the same club or share a nation. */
fun linked(a: Player, b: Player): Boolean = a.teamId == b.teamId || (a.nation.isNotEmpty() && a.nation == b.nation)
