// Shim: the names the daily challenge sources give BoardGenerator and Player members (getSquad, attributesRate, number).
package app.match

import app.catalogue.BoardGenerator
import app.game3.Competition
import app.game3.Player
import app.game3.Squad

/** One squad of the tournament picked by the seed. */
suspend fun BoardGenerator.getSquad(tournament: Competition, seed: Long): Squad? = pickRandomTeam(tournament, seed)

/** The player's rating. */
val Player.attributesRate: Int get() = rating

/** The number a challenge row shows beside the hidden name: the rating. */
val Player.number: Int get() = rating
