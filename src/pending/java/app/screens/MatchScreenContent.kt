/*
 * Wires the app's navigation graph and draws a per-player match stats list. NavGraph.AppNavigator
 * builds a NavHost from the given start route with three destinations: a draft screen, a
 * prediction high-score screen, and a tournament attempt screen whose view models are held by
 * another back-stack entry. Each destination gets the caller's shared dependencies plus remembered
 * navigation callbacks built from the current Activity and NavController. PlayerMatchStats is
 * independent of navigation: it counts each player's match events and campaign clean sheets, then
 * shows the non-zero totals beside a rating.
 */
package app.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.betting.CampaignResult
import app.data.AppSettingsCompose
import app.squad.DraftViewModelFactory
import app.data.PredictGameConfig
import app.draft.DraftScreens
import app.format.LabelTransform
import app.game3.EventType
import app.game3.MatchEvent
import app.game3.Player
import app.game3.PositionLine
import app.predict.PredictHighScoreScreen
import app.squad.DraftSessionFactory
import app.squad.DraftSessionViewModel
import app.squad.SquadBuilderFactory
import app.squad.SquadBuilderViewModel
import app.tournament.TournamentAttemptScreen
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb

/**
 * Holds no state of its own; every dependency the destinations need comes in through the
 * parameters of AppNavigator.
 */
class NavGraph {

    /**
     * The caller owns the database, config and factories passed here, so they are shared across
     * all three destinations; startDestination has to match one of the routes registered in this
     * graph.
     */
    @Composable
    fun AppNavigator(
        viewModelFactory: DraftViewModelFactory,
        database: AppDatabase,
        predictConfig: PredictGameConfig,
        repository: Bb,
        squadFactory: SquadBuilderFactory,
        draftSessionFactory: DraftSessionFactory,
        startDestination: String
    ) {
        // Remembered so the back stack survives recomposition; every action created below captures
        // this same controller.
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = startDestination) {
            // joinCode is read from the entry's arguments and is null when the route was opened
            // without it.
            composable(Routes.draft) { backStackEntry ->
                val activity = LocalContext.current as? Activity
                val joinCode = backStackEntry.arguments?.getString("joinCode")
                // Starts empty, so the draft screen first composes with no entries; this state
                // object is what the loader on the next line is handed.
                val entries = remember { mutableStateOf(emptyList<Any>()) }
                // Keyed on Unit, so the effect runs once when this destination enters composition
                // and is not restarted on recomposition; the loader object itself is remembered
                // per repository instance.
                LaunchedEffect(Unit, remember(repository) { LoadDraftEntries(repository, entries) })
                // The navigation action is rebuilt only when the activity or controller changes;
                // activity is null when the local context is not an Activity.
                DraftScreens.DraftScreen(
                    viewModelFactory,
                    database.albumDao(),
                    database.onlineMatchDao(),
                    joinCode,
                    entries.value,
                    remember(activity, navController) { ActivityNavigationAction(activity, navController, 0) }
                )
            }
            // Same pattern as the draft route but with no route arguments, and the action is built
            // with a different integer from the draft route's.
            composable(Routes.predictHighScore) {
                val activity = LocalContext.current as? Activity
                PredictHighScoreScreen(
                    viewModelFactory,
                    database.predictHighScoreDao(),
                    predictConfig,
                    remember(activity, navController) { ActivityNavigationAction(activity, navController, 3) }
                )
            }
            composable(Routes.tournamentAttempt) { backStackEntry ->
                // Entry the view models are scoped to; may be missing, in which case this screen is left
                val parentEntry = remember(backStackEntry) {
                    try {
                        navController.e()
                    } catch (e: Exception) {
                        null
                    }
                }
                // When the lookup threw, the destination pops itself once instead of composing
                // content, since the view models below need an owner entry.
                if (parentEntry == null) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                    }
                } else {
                    // Created here so that it lives in the parent entry's scope
                    viewModel<SquadBuilderViewModel>(parentEntry, factory = squadFactory)
                    // Passing parentEntry as the owner stores the view model in that entry, so
                    // another destination using the same entry gets the same instance, and leaving
                    // this destination does not clear it.
                    val draftViewModel = viewModel<DraftSessionViewModel>(parentEntry, factory = draftSessionFactory)
                    // Shows "Dream XI" until the settings flow emits its first value.
                    val teamName = AppSettingsCompose.teamNameFlow(LocalContext.current).collectAsState("Dream XI")
                    // Bundle.getLong yields 0 when the key is absent, and the elvis covers
                    // arguments being null, so both cases reach the screen as 0.
                    val runId = backStackEntry.arguments?.getLong("runId") ?: 0L
                    TournamentAttemptScreen(
                        draftViewModel,
                        runId,
                        remember(navController) { HomeMenuNavigationAction(navController, 18) },
                        remember(draftViewModel, teamName, navController) {
                            // collectAsState returns the same State object across recompositions,
                            // so this action is not rebuilt when the name changes; it is handed
                            // the State rather than a fixed string.
                            StartDraftAction(draftViewModel, navController, teamName, 0)
                        },
                        repository
                    )
                }
            }
        }
    }
}

/**
 * Each row scans the whole event list five times and the campaign's matches once, so work grows
 * with players times events. Example: a defender with two GOAL events, one of them an own goal, in
 * a campaign whose matches conceded 0, 2 and 0, shows goals 1 and clean sheets 2.
 */
@Composable
fun PlayerMatchStats(
    players: List<Player>,
    events: ArrayList<MatchEvent>,
    campaign: CampaignResult,
    ratings: Map<String, Double>
) {
    LazyColumn {
        items(players.size) { index ->
            val player = players[index]
            // Own goals are excluded, so they never add to this player's goal count.
            val goals = events.count { it.type == EventType.GOAL && !it.isOwnGoal && it.playerName == player.name }
            val assists = events.count { it.type == EventType.ASSIST && it.playerName == player.name }
            val yellowCards = events.count { it.type == EventType.YELLOW_CARD && it.playerName == player.name }
            val redCards = events.count { it.type == EventType.RED_CARD && it.playerName == player.name }
            val saves = events.count { it.type == EventType.SAVE && it.playerName == player.name }
            // Clean sheets only count for goalkeepers and defenders
            val cleanSheets = campaign.matches.count {
                // Counts every campaign match with nothing conceded, not just matches the player
                // took part in; for midfielders and forwards the predicate is false for every
                // match, giving 0.
                it.goalsConceded == 0 &&
                    (player.position.line == PositionLine.GK || player.position.line == PositionLine.DEF)
            }
            // Players missing from ratings show 6.5.
            val rating = ratings[player.name] ?: 6.5

            Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = player.position.name + " " + player.name,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Formatted to one decimal with the default locale, so 7.04 shows as 7.0 and
                    // the separator may be a comma in some locales.
                    Text(
                        text = String.format("%.1f", rating),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each stat chip appears only for a positive count, so a player with no events
                    // and no clean sheets gets an empty second row.
                    if (goals > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165330),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = goals.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (assists > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165302),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = assists.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (saves > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165333),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = saves.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (cleanSheets > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165348),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = cleanSheets.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (yellowCards > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165355),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = yellowCards.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (redCards > 0) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(2131165344),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(text = redCards.toString(), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
                // The tags line is left out entirely when the player has no tags.
                if (player.tags.isNotEmpty()) {
                    // Remembered within this item's slot, so the transform is not recreated on
                    // each recomposition of the row.
                    val label = remember { LabelTransform(27) }
                    Text(
                        text = player.tags.joinToString(transform = label),
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // Dividers go between rows, with none after the last player.
            if (index < players.size - 1) {
                HorizontalDivider()
            }
        }
    }
}
