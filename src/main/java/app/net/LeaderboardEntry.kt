/*
 * Immutable value holding a score, a rank and a date, with equality, hash and string forms built
 * from all three fields.
 */
package app.net

import hashing.IntUtils
import util.format.FormatHelpers

class LeaderboardEntry(
    val score: Int,
    val rank: Int,
    val date: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaderboardEntry) {
            return false
        } else if (score != other.score || date != other.date || rank != other.rank) {
            return false
        } else return true
    }

    /**
     * The hash covers the same three fields that equals compares, so equal entries hash alike;
     * hashOf computes (date.hashCode() + combined score) * 31.
     */
    override fun hashCode(): Int = FormatHelpers.hashOf(
        IntUtils.combine(score, 1171085599, 31),
        31,
        date
    ) + rank.hashCode()

    override fun toString(): String {
        val sb = StringBuilder("LeaderboardEntry(playerName=")
        // The player name is always the fixed text "Player", not a field.
        sb.append("Player")
        sb.append(", score=")
        sb.append(score)
        sb.append(", date=")
        sb.append(date)
        sb.append(", rank=")
        sb.append(rank)
        sb.append(")")
        return sb.toString()
    }
}
