/*
 * Holds total and win counts for one game type string.
 */
package app.data.dao

data class OnlineStatRow(val total: Int, val wins: Int, val gameType: String)
