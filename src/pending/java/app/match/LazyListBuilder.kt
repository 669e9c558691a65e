/*
 * Fills a LazyListScope in one of two modes, picked by which public constructor built it: a
 * CampaignResult gives match cards, while a list gives team rows followed by placeholder rows.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.betting.CampaignResult

class LazyListBuilder private constructor(
    private val kind: Int,
    private val count: Int,
    private val data: Any,
) : (LazyListScope) -> Unit {
    constructor(count: Int, data: List<*>) : this(0, count, data)
    constructor(count: Int, data: CampaignResult) : this(1, count, data)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            1 -> {
                val data = data as CampaignResult
                val matchCount = data.matches.size
                // The row count is capped at the number of matches, so count 10 with 4 matches
                // emits 4 cards and MatchResultCard never gets an index past the list.
                scope.items(count = if (this.count > matchCount) matchCount else this.count) { index ->
                    MatchResultCard(data, index)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = data as List<LeagueStanding>
                scope.items(data, key = { it }) { leagueStanding ->
                    TeamRow(teamStanding = leagueStanding, highlight = leagueStanding.isPlayerTeam)
                }
                // count placeholder rows follow the real rows, each keyed by its position from 0
                // to count-1.
                scope.items(count, key = { it }) {
                    TeamRowPlaceholder()
                }
            }
        }
    }
}
