/*
 * Supplies page and item bodies for several screens from one composable class, chosen by kind,
 * with the captured value and the index argument p1 providing the data. Kind 0 shows a header
 * screen with a back action, and kind 1 lays out a tournament's collected matches. Kind 2 labels a
 * squad page from shared state, and every other kind draws one match card of a campaign result.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.betting.CampaignResult
import app.betting.MatchResult2
import app.cards.MatchCards
import app.draft.DraftScreens
import app.game3.Squad
import app.flags.TournamentLogos
import app.match.LazyListBuilder
import app.match.ProgressFraction
import app.match.SortComparator2
import app.ui2.ComposeHelpers

@Suppress("UNCHECKED_CAST")
class ScreenLambda(val captured: Any, val kind: Int) {
    @Composable
    operator fun invoke(p0: Any, p1: Any) {
        // captured holds a different type for each kind, so the kind must match what the caller
        // captured or the cast fails.
        when (kind) {
            0 -> {
                val navController = captured as NavHostController
                val onBack = remember(navController) { HomeMenuNavigationAction(navController, 22) }
                DraftScreens.BackHeaderScreen(onBack)
            }
            1 -> {
                val i = p1 as Int
                val groups = captured as List<Map.Entry<String, List<Any?>>>
                // An index past the end of the groups draws nothing rather than throwing.
                if (i < groups.size) {
                    // Each entry pairs a tournament name with the matches collected under it.
                    val (tournamentName, matches) = groups[i]
                    Column(Modifier.fillMaxSize().padding(16.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TournamentLogos.Logo(tournamentName, 24)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = tournamentName,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        val count = matches.size
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The count label is fixed at 80 dp and right-aligned, so it sits
                            // against the 80 dp progress bar beside it.
                            Text(
                                text = "$count collected",
                                modifier = Modifier.width(80.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(Modifier.width(8.dp))
                            // The progress source is rebuilt only when the count changes, so a
                            // stable count keeps the same object across recompositions.
                            val progress = remember(count) { ProgressFraction(count) }
                            LinearProgressIndicator(
                                progress = progress,
                                modifier = Modifier.width(80.dp).height(6.dp),
                                trackColor = MaterialTheme.colorScheme.surfaceVariant
                            )
                        }
                        Spacer(Modifier.height(12.dp))
                        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                        Spacer(Modifier.height(8.dp))
                        // Sorting is remembered against the matches list, so it reruns only when a
                        // different list arrives, not on every recomposition.
                        val sorted = remember(matches) { matches.sortedWith(SortComparator2(0)) }
                        // Free slots out of 15
                        val freeSlots = (15 - sorted.size).coerceAtLeast(0)
                        val listContent = remember(sorted, freeSlots) { LazyListBuilder(freeSlots, sorted) }
                        // weight(1f) lets the list take whatever height the column has left after
                        // the header rows.
                        ComposeHelpers.matchCardList(Modifier.weight(1f), listContent)
                    }
                }
            }
            2 -> {
                val pos = p1 as Int
                // Reads the current value of the shared state, so this label recomposes when the
                // squad list is replaced.
                val squadsState = captured as MutableState<List<Squad>>
                val squad = squadsState.value[pos]
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TournamentLogos.Logo(squad.name, 18)
                        Text(
                            text = "${squad.name} ${squad.year}",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // Positions are shown 1-based, so pos 0 of 4 squads reads Squad 1/4.
                    Text(
                        text = "Squad ${pos + 1}/${squadsState.value.size}",
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            else -> {
                // Any other kind treats captured as a campaign result and p1 as an index into its
                // matches, and passes null as the card's third argument.
                val result = captured as CampaignResult
                val index = p1 as Int
                MatchCards.matchCard(result.matches[index] as MatchResult2, index, null)
            }
        }
    }
}
