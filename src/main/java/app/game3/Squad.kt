/*
 * Serializable squad of a team for one tournament and year.
 */
package app.game3

import kotlinx.serialization.Serializable

@Serializable
data class Squad(
    val teamId: Long,
    val name: String,
    val tournament: Tournament,
    val year: Int,
    val players: List<Player>
)
