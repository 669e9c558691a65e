/*
 * Renders tournament-flow content through one composable callable whose integer kind, fixed at
 * construction, picks what to draw. Kinds 0 and 1 look up the draft_flow back stack entry and use
 * it as the owner of a view model, so the destinations in that flow share one instance. If the
 * entry is missing, they start an effect that navigates home instead. Kind 2 shows the
 * leaderboard, kind 3 draws one onboarding pager page, and any other kind draws one row of a
 * standings table. The two stored slots, primary and extra, are cast to concrete types at invoke
 * time, so each kind must be built with the matching values.
 */
package app.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import R1.B_2 as NavHostController
import app.betting.CampaignResult
import app.betting.standings
import kotlinx.coroutines.CoroutineScope
import app.match.OnboardingPage
import ui.dailychallenge.ChallengeScreens
import app.flags.TournamentLogos
import app.game.GameNavigationAction
import app.net.LeaderboardRepository
import app.squad.DraftSessionViewModel
import app.squad.DraftSessionViewModelFactory
import app.squad.SimulationViewModel
import app.squad.SimulationViewModelFactory
import app.ui.common.RoomCoroutines
import app.ui2.ComposeHelpers
import app.ui2.EnumEntries

internal class TournamentScreenContent {

    /**
     * Branch selector: 0 to 3 have their own branches, and any other value renders a standings
     * row.
     */
    private val kind: Int
    private val extra: Any?
    private val primary: Any?

    constructor(repository: LeaderboardRepository, navController: NavHostController) {
        // Fixes kind 2, with the repository in extra and the controller in primary, matching what
        // the leaderboard branch casts.
        this.kind = 2
        this.extra = repository
        this.primary = navController
    }

    /**
     * What primary and extra hold depends on kind: the controller and a view model factory for 0
     * and 1, the page list and pager state for 3, and the campaign and own-team name state
     * otherwise.
     */
    constructor(primary: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
    }

    /**
     * The argument is a back stack entry for kinds 0 and 1, and a page or row index for kind 3 and
     * the default branch; kind 2 does not read it.
     */
    @Composable
    operator fun invoke(scope: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                val backStackEntry = argument as NavBackStackEntry
                val navController = primary as NavHostController
                // The shared view model is scoped to the previous back stack entry
                val parentEntry = remember(backStackEntry) {
                    try {
                        navController.getBackStackEntry("draft_flow")
                    } catch (e: Exception) {
                        null
                    }
                }
                // With no parent entry, this branch draws nothing and only runs the effect from
                // NavigateHomeAfterDelayD; the Unit key starts that effect once while this branch
                // stays in composition.
                if (parentEntry == null) {
                    LaunchedEffect(Unit, block = remember(navController) { NavigateHomeAfterDelayD(navController, null) as suspend CoroutineScope.() -> Unit })
                } else {
                    // Because parentEntry is the store owner and supplies the creation extras, the
                    // factory in extra builds the view model only on the first request, and later
                    // requests under the same entry get that same instance.
                    val viewModel = viewModel<DraftSessionViewModel>(
                        viewModelStoreOwner = parentEntry,
                        factory = extra as DraftSessionViewModelFactory,
                        extras = parentEntry.defaultViewModelCreationExtras
                    )
                    // The callback is remembered against the controller, so recomposition passes
                    // the same instance unless the controller changes.
                    ComposeHelpers.squadScreen(viewModel, remember(navController) { CleanSheetCondition(navController, 0) })
                }
            }
            1 -> {
                // Same parent lookup as kind 0, but a missing entry falls back to
                // NavigateHomeAfterDelayE and the shared instance is a SimulationViewModel.
                val backStackEntry = argument as NavBackStackEntry
                val navController = primary as NavHostController
                // The shared view model is scoped to the previous back stack entry
                val parentEntry = remember(backStackEntry) {
                    try {
                        navController.getBackStackEntry("draft_flow")
                    } catch (e: Exception) {
                        null
                    }
                }
                if (parentEntry == null) {
                    LaunchedEffect(Unit, block = remember(navController) { NavigateHomeAfterDelayE(navController, null) as suspend CoroutineScope.() -> Unit })
                } else {
                    // The simulation view model comes from the same parent owner, so it outlives
                    // this destination for as long as the draft_flow entry stays on the stack.
                    val viewModel = viewModel<SimulationViewModel>(
                        viewModelStoreOwner = parentEntry,
                        factory = extra as SimulationViewModelFactory,
                        extras = parentEntry.defaultViewModelCreationExtras
                    )
                    // The navigation action is remembered against both the view model and the
                    // controller, and is rebuilt only when one of them changes.
                    ChallengeScreens.ChallengeScreen(
                        viewModel,
                        remember(viewModel, navController) { GameNavigationAction(viewModel, 3, navController) }
                    )
                }
            }
            2 -> {
                val navController = primary as NavHostController
                // Passes the repository from extra with a remembered StatsNavigationAction keyed
                // to the controller.
                RoomCoroutines.LeaderboardScreen(
                    extra as LeaderboardRepository,
                    remember(navController) { StatsNavigationAction(navController, 2) }
                )
            }
            3 -> {
                val pageIndex = argument as Int
                // The page index must be within the list bounds; the list is not checked here.
                val onboardingPage = (primary as List<OnboardingPage>)[pageIndex]
                // Only the page the pager currently rests on counts as current, so the scale
                // changes as soon as currentPage moves.
                val isCurrentPage = (extra as PagerState).currentPage == pageIndex
                val reduceMotion = EnumEntries.isReduceMotion()
                // Example: with the pager on page 2, page 2 draws at scale 1.0 and its neighbours
                // at 0.85; reduce motion makes the change jump at once, otherwise it takes 300 ms.
                val scale by animateFloatAsState(
                    targetValue = if (isCurrentPage) 1.0f else 0.85f,
                    animationSpec = if (reduceMotion) snap<Float>() else tween<Float>(durationMillis = 300),
                    label = "pageScale"
                )
                // The scale applies to the whole column, so image and text shrink together on
                // pages that are not current.
                Column(
                    modifier = Modifier.fillMaxSize().scale(scale),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image is the same on every page and has no content description, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(2131165374),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResource(onboardingPage.title),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Spacer(Modifier.height(16.dp))
                    // Title and description are string resource ids taken from the page entry, so
                    // they are resolved for the current locale here.
                    Text(
                        text = stringResource(onboardingPage.desc),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            else -> {
                val index = argument as Int
                // Rows come in list order; the rank shown is index plus one, so index 0 displays
                // as 1.
                val standing = (primary as CampaignResult).standings[index]
                // The own team is found by exact string equality with the current state value, and
                // the row recomposes when that value changes.
                val isOwnTeam = standing.team == (extra as MutableState<String>).value
                val highlight = if (isOwnTeam) {
                    Modifier.background(
                        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                        MaterialTheme.shapes.small
                    )
                } else {
                    Modifier
                }
                Row(
                    modifier = Modifier.fillMaxWidth(1f).then(highlight).padding(vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier.width(20.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // A flag and its spacer are drawn only for other teams, so the own team's name
                    // starts further left.
                    if (!isOwnTeam) {
                        TournamentLogos.TeamFlag(standing.team, 14)
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(
                        text = standing.team,
                        modifier = Modifier.weight(1f),
                        color = if (isOwnTeam) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (isOwnTeam) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = standing.played.toString(),
                        modifier = Modifier.width(24.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = standing.won.toString(),
                        modifier = Modifier.width(24.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = standing.drawn.toString(),
                        modifier = Modifier.width(24.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = standing.lost.toString(),
                        modifier = Modifier.width(24.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Example: 7 goals for and 4 against give 3; a negative difference shows with
                    // its minus sign.
                    val goalDifference = standing.goalsFor - standing.goalsAgainst
                    Text(
                        text = goalDifference.toString(),
                        modifier = Modifier.width(28.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Three points for a win, one for a draw
                    val points = standing.won * 3 + standing.drawn
                    // Example: 4 wins and 2 draws give 14 points, the only bold value in the row.
                    Text(
                        text = points.toString(),
                        modifier = Modifier.width(28.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
