/*
 * Names a formation and lists, in order, the positions its slots take.
 */
package app.game3

import kotlinx.serialization.Serializable

@Serializable
data class Formation(val name: String, val slots: List<Position>)
