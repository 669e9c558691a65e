/*
 * One composable selects one of four kinds of content by an integer. Kind 0 builds the home menu:
 * it keeps local season state, fills it from a lifecycle-keyed effect, and passes it with fifteen
 * remembered navigation actions to HomeMenuScreen. Kind 1 draws a tappable squad row that marks a
 * slot. Kind 2 reveals a match report card once its page index falls below a counter. Any other
 * kind animates a match-list card. The three constructor values are cast to different types in
 * each branch, so the caller must pair each kind with matching objects.
 */
package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.game3.Player
import app.game.SeasonPhase
import app.home.HomeMenuScreen
import app.navigation.IndexedNavigationAction
import app.players.getPlayerRating
import app.reports.ReportContext
import app.results.MatchResult
import app.results.SeasonResults
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb

/**
 * The constructor values are untyped, and every cast inside is unchecked. A wrong pairing of
 * objects and kind fails with ClassCastException only when that branch composes.
 */
class DraftLambda(
    private val source: Any,
    private val extra: Any,
    private val owner: Any,
    private val kind: Int,
) {
    // kind picks the content: 0 home destination, 1 squad row, 2 match report page, else match list item
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, argument: Any) {
        when (kind) {
            0 -> {
            // These states start empty or at their defaults, such as level 1 and tab 0, and are
            // filled only by observeSeasonProgress.
            val lastResult = remember { mutableStateOf<Pair<Int, Int>?>(null) }
            val resultIndex = remember { mutableStateOf(-1) }
            val level = remember { mutableIntStateOf(1) }
            val progress = remember { mutableFloatStateOf(0f) }
            val selectedTab = remember { mutableIntStateOf(0) }
            val streak = remember { mutableIntStateOf(0) }
            val lifecycleOwner = LocalLifecycleOwner.current
            val adLoader = source as Bb
            val database = extra as AppDatabase
            // The effect is keyed on the lifecycle owner, so it restarts with the new owner if the
            // owner changes, and it is cancelled when this content leaves composition.
            LaunchedEffect(lifecycleOwner) {
                observeSeasonProgress(
                    lifecycleOwner, adLoader, database, lastResult, resultIndex,
                    selectedTab, level, progress, streak,
                )
            }
            val navController = owner as NavController
            // Each action is remembered per navController, so HomeMenuScreen receives the same
            // instances on every recomposition and is rebuilt only when the controller changes.
            val action6 = remember(navController) { HomeMenuNavigationAction(navController, 6) }
            val action11 = remember(navController) { HomeMenuNavigationAction(navController, 11) }
            val action12 = remember(navController) { HomeMenuNavigationAction(navController, 12) }
            val action13 = remember(navController) { HomeMenuNavigationAction(navController, 13) }
            val action0 = remember(navController) { HomeMenuNavigationAction(navController, 0) }
            val action1 = remember(navController) { HomeMenuNavigationAction(navController, 1) }
            val action2 = remember(navController) { HomeMenuNavigationAction(navController, 2) }
            val action3 = remember(navController) { HomeMenuNavigationAction(navController, 3) }
            val action4 = remember(navController) { HomeMenuNavigationAction(navController, 4) }
            val action5 = remember(navController) { HomeMenuNavigationAction(navController, 5) }
            val action7 = remember(navController) { HomeMenuNavigationAction(navController, 7) }
            val action8 = remember(navController) { HomeMenuNavigationAction(navController, 8) }
            // This action receives the selectedTab state object itself rather than its current
            // value, so it can read or change the tab.
            val tabAction = remember(navController) { IndexedNavigationAction(navController, 2, selectedTab) }
            val action9 = remember(navController) { HomeMenuNavigationAction(navController, 9) }
            val action10 = remember(navController) { HomeMenuNavigationAction(navController, 10) }
            // The arguments are positional, so the actions must stay in this exact order. The last
            // argument is the number of SeasonPhase entries, which HomeMenuScreen receives as a
            // total.
            HomeMenuScreen(
                action6, action11, action12, action13, action0, action1, action2, action3,
                action4, action5, action7, action8, tabAction, action9, action10,
                lastResult.value, resultIndex.value, level.intValue, progress.floatValue,
                selectedTab.intValue, streak.intValue, SeasonPhase.entries.size,
            )
        }
            1 -> {
            // The same index reads both state.players and the extra list of numbers, so both lists
            // must have at least index + 1 entries.
            val index = argument as Int
            val state = source as SeasonUiState
            val player: Player = state.players[index]
            val num = (extra as List<Int>)[index]
            // The row is highlighted when the slot number taken from the list matches
            // selectedSlot, not when the row index does.
            val isCurrent = num == state.selectedSlot
            val rating = getPlayerRating(player)
            val minInterval = 8
            val viewModel = owner as SimulationViewModel

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
                    .clip(RoundedCornerShape(minInterval.dp))
                    .background(
                        if (isCurrent) MaterialTheme.colorScheme.errorContainer
                        else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                    )
                    .clickable { viewModel.markSlot(num) }
                    .padding(minInterval.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = player.position.name,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(Modifier.width(minInterval.dp))

                Text(
                    text = player.name,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = player.overall.toString(),
                    fontWeight = FontWeight.Bold,
                )

                Spacer(Modifier.width(6.dp))

                // The rating is shown with an "M" suffix; for example, a rating of 12 shows as
                // "12M".
                Text(
                    text = "${rating}M",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )

                // The "OUT" tag and its spacer appear only on the row whose number matches
                // selectedSlot.
                if (isCurrent) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = "OUT",
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
            2 -> {
            val page = argument as Int
            val result = (source as SeasonResults).matches[page]
            // A page is shown only while its index is below the counter. With a counter of 3,
            // pages 0, 1 and 2 are visible and page 3 stays hidden until the counter grows.
            val reported = page < (extra as MutableIntState).intValue

            AnimatedVisibility(
                visible = reported,
                enter = fadeIn(animationSpec = tween(250)) +
                        slideInVertically(animationSpec = tween(250), initialOffsetY = { it / 2 }),
            ) {
                MatchReportCard(
                    matchNumber = page,
                    result = result,
                    context = owner as ReportContext,
                )
            }
        }
            else -> {
            val index = argument as Int
            // The argument must be a valid index into the match list, and extra and owner must be
            // a ReportContext and a MutableState, matching how CardSection is called.
            val result = (source as List<MatchResult>)[index]
            AnimatedVisibility(
                visible = true,
                enter = fadeIn() + slideInVertically(),
            ) {
                CardSection(index, result, extra as ReportContext, owner as MutableState<*>)
            }
        }
        }
    }
}
