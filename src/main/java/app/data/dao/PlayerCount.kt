/*
 * Pairs a player name with an integer count, compared by value.
 */
package app.data.dao

data class PlayerCount(val playerName: String, val cnt: Int)
