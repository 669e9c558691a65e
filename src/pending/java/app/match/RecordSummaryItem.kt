/*
 * Draws the end-of-campaign summary as a lazy list item. It shows a champion badge, or else a
 * title for how far the club got together with a win, draw and loss tally, followed by a league
 * position line and, when rewards are waiting, a reward card. The title is chosen from three
 * sources in order: qualification, the club's row in the league table, or the number of matches
 * played beyond the league stage. Reward data comes from two view model flows collected here, so
 * the item recomposes when either of them changes.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.CampaignResult
import app.betting.MatchResult
import app.common.ChampionBadge
import app.common.ChampionLabel
import app.squad.SquadBuilderViewModel
import app.stats.PlayerStats

@Composable
private fun LazyItemScope.RecordSummaryItem(
    result: CampaignResult,
    spacing: Animatable<Float, AnimationVector1D>,
    stats: PlayerStats,
    viewModel: SquadBuilderViewModel,
    query: State<String>
) {
    Spacer(Modifier.height(24.dp))
    val recap = result.matches
    val qualified = result.qualified

    if (result.champion) {
        ChampionBadge()
        ChampionLabel()
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.value.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = if (qualified) {
                stringResource(R.string.campaign_qualified)
            } else {
                val leagueTable = result.leagueTable
                if (leagueTable.isNotEmpty()) {
                    val clubName = query.value
                    // The rank is the 1-based index of the first row whose team equals the text in
                    // query, so index 4 gives rank 5.
                    val rank = leagueTable.indexOfFirst { it.team == clubName } + 1
                    // The teen endings are tested first, so 11, 12, 13 and 111 get th; otherwise
                    // the last digit decides, so 22 gives nd and 103 gives rd.
                    val suffix = when {
                        rank % 100 in 11..13 -> "th"
                        rank % 10 == 1 -> "st"
                        rank % 10 == 2 -> "nd"
                        rank % 10 == 3 -> "rd"
                        else -> "th"
                    }
                    stringResource(R.string.league_rank, rank, suffix)
                } else {
                    // Matches played beyond the league stage
                    val knockoutMatches = recap.size - stats.leagueMatches
                    if (knockoutMatches <= 0) {
                        stringResource(R.string.finish_league_stage)
                    } else {
                        // This counts back from the final. With 4 knockout rounds, 4 matches picks
                        // the runner-up text, 3 the semi-final, 2 the quarter-final and 1 the
                        // round of 16; any other count is shown as a number.
                        when (knockoutMatches) {
                            stats.knockoutRounds -> stringResource(R.string.finish_runner_up)
                            stats.knockoutRounds - 1 -> stringResource(R.string.finish_semi_final)
                            stats.knockoutRounds - 2 -> stringResource(R.string.finish_quarter_final)
                            stats.knockoutRounds - 3 -> stringResource(R.string.finish_round_of_16)
                            else -> stringResource(R.string.finish_round_n, knockoutMatches)
                        }
                    }
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                if (qualified) {
                    Icon(
                        painter = painterResource(R.drawable.ic_trophy),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
                Text(
                    text = title,
                    color = if (!qualified) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineLarge
                )
            }
            Spacer(Modifier.height(8.dp))

            // Each outcome is counted in its own pass over the match list.
            val wins = recap.count { it.outcome == MatchResult.WIN }
            val draws = recap.count { it.outcome == MatchResult.DRAW }
            val losses = recap.count { it.outcome == MatchResult.LOSS }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = "${wins}W",
                    color = Color(0xFF4CAF50),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = "${draws}D",
                    color = Color(0xFFFF9800),
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = "${losses}L",
                    color = Color(0xFFF44336),
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }

    // This block sits outside the champion branch, so it runs for champions as well.
    val finalPosition = result.finalPosition
    // A club that missed qualification after playing exactly the league matches sees its position
    // out of the team count in the error colour; otherwise any positive position is shown plainly.
    // Both lines need a knockout stage, so pure league formats show neither.
    if (!qualified && recap.size == stats.leagueMatches && stats.knockoutRounds > 0) {
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.finish_league_position_of, finalPosition, stats.teamCount),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    } else if (finalPosition > 0 && stats.knockoutRounds > 0) {
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.finish_league_position, finalPosition),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // Collecting both flows here makes the item recompose whenever the pending reward or the
    // unclaimed count changes.
    val pendingReward = viewModel.pendingReward.collectAsState()
    val unclaimedCount = viewModel.unclaimedCount.collectAsState()
    if (pendingReward.value != null || unclaimedCount.value > 0) {
        Spacer(Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            )
        ) {
            // The State holders themselves are passed, so RewardSummary reads the current values
            // when it composes.
            RewardSummary(pendingReward, unclaimedCount)
        }
    }
    Spacer(Modifier.height(24.dp))
}
