// The share text's per-item formatters (the same texts as app.match.ScreenLambdas 23 and 24), typed for joinToString.
package app.components

import app.betting.MatchResult2
import app.game3.Player

/** 23: a match's score, "2-1"; 24: a squad player's line, "ST Name (88)". */
class ShareTextFormatters(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence = when (kind) {
        23 -> "${(p1 as MatchResult2).goalsFor}-${p1.goalsAgainst}"
        else -> "${(p1 as Player).primaryPosition.name} ${p1.name} (${p1.rating})"
    }
}
