/*
 * Serializable player record whose two position accessors both resolve to the first listed
 * position.
 */
package app.game3

import kotlinx.serialization.Serializable

// ── Data Models

@Serializable
data class Player(
    val id: Long,
    val name: String,
    val positions: List<Position>,
    val rating: Int,
    val teamId: Long,
    val imageUrl: String? = null,
    val nation: String = "",
    val year: Int = 0,
    val traits: List<PlayerTrait> = emptyList(),
    val hint: String = "",
) {
    /**
     * Throws if positions is empty, so every Player needs at least one position.
     */
    val primaryPosition: Position get() = positions.first()

    /** The match engine's name for [primaryPosition]. */
    val position: Position get() = primaryPosition
}
