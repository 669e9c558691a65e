// app.ui.common2.ScreenUtils: statics under an invented name (queryDatabase = androidx.room.util.DBUtil.query without a signal).
package app.ui.common2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import app.catalogue.DraftRepository
import app.catalogue.SeasonOptions
import app.game3.Tournament
import app.net.LeaderboardRepository
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import app.game2.GameUiHelpers
import app.screens.ActivityNavigationAction
import app.predict.PredictHighScoreScreen
import app.match.GuessWhoScreens
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgumentBuilder
import app.board.BoardDecoder
import app.draft.DraftScreens
import app.match.CareerScreens
import app.match.MatchContent
import app.match.PrivacyPolicyRoute
import app.match.SquadQuizScreens
import app.match.OnlineMatchScreen
import app.screens.ResultRouteLambda
import app.screens.StatsNavigationAction
import app.ui.ComposeUiUtils
import app.util.AppHelpers
import runs.RunsContent
import ui.dailychallenge.ChallengeScreens
import app.screens.DreamScreenRoute
import app.screens.RunDetailLambda
import app.screens.TournamentAction
import app.squad.DraftSessionViewModel
import app.tournament.TournamentAttemptScreen
import app.screens.ScreenLambda2
import app.screens.TournamentScreenContent
import app.squad.DraftSessionViewModelFactory
import app.squad.DraftViewModelFactory
import app.squad.SimulationViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.catalogue.BoardGenerator
import app.home.HomeMenuScreen
import app.screens.HomeMenuNavigationAction
import app.screens.NavGraphLambda
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase

/**
 * Shared argument list for the five joinable routes (bingo, guess_who, career, quiz and coop).
 * Because it is nullable with a null default, the bare route such as "quiz" matches too, and the
 * screen then reads null from getString("joinCode"); "quiz?joinCode=abc" hands over "abc".
 */
private val JOIN_CODE = listOf(navArgument("joinCode") { type = NavType.StringType; nullable = true; defaultValue = null })

/**
 * Static entry points for pitch painting, Room queries and the navigation graph; the screen
 * functions that take a Composer and a changed value run their composable bodies inside the
 * caller's composition.
 */
object ScreenUtils {
    /** CornerPacking.packFloats under the name the pitch painters call. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = CornerPacking.packFloats(x, y)

    // Runs the query on db through Room's query helper with false and a null cancellation signal,
    // so nothing outside can cancel it; the returned Cursor is the caller's to close.
    @JvmStatic
    fun queryDatabase(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    /**
     * The navigation graph from "home", with the graph's transitions. Routes join as their screens
     * come into the build; the settings values and actions go to the settings route.
     */
    @JvmStatic
    fun NavGraphContent(
        navController: R1.B_2, repository: BoardGenerator, adLoader: Bb, database: AppDatabase, darkTheme: Boolean,
        onToggleDarkTheme: () -> Any?, soundEnabled: Boolean, onToggleSound: () -> Any?, composer: Composer, changed: Int,
    ) {
        // Wraps the whole graph in a composable lambda that captures every argument, so the
        // Composer-level call below only has to supply the composition.
        val body: @Composable () -> Unit = {
            NavGraph(navController, repository, adLoader, database, darkTheme, onToggleDarkTheme, soundEnabled, onToggleSound)
        }
        // Invokes that lambda as a function of (Composer, Int) with the caller's composer, passing
        // 0 for its change flags instead of the changed value received.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    // Builds the factories and shared states once per key and then the NavHost. Each destination
    // block reads its own back-stack entry as it. Where a route lambda works at the Composer
    // level, the block passes this scope, the entry, currentComposer and 0.
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun NavGraph(
        navController: R1.B_2, repository: BoardGenerator, adLoader: Bb, database: AppDatabase, darkTheme: Boolean,
        onToggleDarkTheme: () -> Any?, soundEnabled: Boolean, onToggleSound: () -> Any?,
    ) {
        // Null when the composition's context is not an Activity; the ActivityNavigationAction
        // instances below then receive null.
        val activity = LocalContext.current as? Activity
        // The draft's factories and the states its routes share: the team name and whether a season starts.
        val draftFactory = remember(database) { DraftViewModelFactory(repository, database.albumDao()) }
        // Remembered on database only, so this factory, its DraftRepository and its DAOs are built
        // again only when database changes; a different adLoader alone keeps the earlier factory.
        val sessionFactory = remember(database) {
            DraftSessionViewModelFactory(adLoader, DraftRepository(database.achievementDao(), database.runDao(), database.albumDao(), database.skinDao()), database.trainerPerkDao())
        }
        // The season simulation factory, used by the "draft" and "season" routes; like the session
        // factory, it is rebuilt only when database changes.
        val seasonFactory = remember(database) { SimulationViewModelFactory(repository, adLoader, database.trainerPerkDao()) }
        // One SeasonOptions per repository, handed to the draft_flow route.
        val seasonOptions = remember(repository) { SeasonOptions(repository) }
        // Team name shared by draft_flow, which receives the state, and the result route's
        // TournamentAction. It starts empty and lasts as long as NavGraph stays in composition,
        // across destinations.
        val teamName = remember { mutableStateOf("") }
        // Whether the draft starts a season; draft_flow and draft both receive this same state
        // object, so both see one value.
        val seasonMode = remember { mutableStateOf(false) }
        // Starts at "home"; the casts give NavGraphLambda kinds 2, 3, 4 and 5 the receiver types
        // NavHost expects for its enter, exit, pop-enter and pop-exit transitions.
        NavHost(
            navController,
            startDestination = "home",
            enterTransition = NavGraphLambda(2) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition = NavGraphLambda(3) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition = NavGraphLambda(4) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition = NavGraphLambda(5) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        ) {
            // The home destination as DraftLambda kind 0 composes it, with its placeholder season
            // values (no result, index -1, level 1) until that class is in the build.
            composable("home") {
                // Fourteen actions, HomeMenuNavigationAction kinds 0 to 13, kept per navController
                // so recomposition does not create new callbacks.
                val actions = remember(navController) { List(14) { HomeMenuNavigationAction(navController, it) } }
                // Each of the 14 actions fills exactly one slot, in a different order from its
                // kind: the first slot gets kind 6 and the fifth gets kind 0. The thirteenth slot
                // gets an empty lambda, so that control does nothing.
                HomeMenuScreen(
                    actions[6], actions[11], actions[12], actions[13], actions[0], actions[1], actions[2], actions[3],
                    actions[4], actions[5], actions[7], actions[8], {}, actions[9], actions[10],
                    null, -1, 1, 0f, 0, 0, 0, adLoader,
                )
            }
            // The two route lambdas are written at the Composer level: they take the composer themselves.
            composable("draft_flow") {
                // The returned lambda is called at once with this scope, the entry, the current
                // composer and 0. The setup always uses Tournament.WORLD_CUP, and the result route
                // later looks up this entry by the name "draft_flow".
                ScreenLambda2(navController, draftFactory, sessionFactory, adLoader, database, Tournament.WORLD_CUP,
                    seasonOptions, teamName, seasonMode)(this, it, currentComposer, 0)
            }
            composable("draft") {
                // Gets the same two draft factories plus seasonFactory and the shared seasonMode
                // state, but not teamName or seasonOptions.
                DreamScreenRoute(navController, draftFactory, sessionFactory, seasonFactory, seasonMode)(this, it, currentComposer, 0)
            }
            // Kind 0 with the session factory; the "season" route uses the same function with kind
            // 1 and the season factory.
            composable("simulating") { TournamentScreenContent(navController, 0, sessionFactory)(this, it) }
            // The runId argument is configured by NavGraphLambda(1) and is read back as a Long
            // below.
            composable("result/{runId}", arguments = listOf(navArgument("runId", NavGraphLambda(1) as NavArgumentBuilder.() -> Unit))) {
                // The session stays with the setup's entry, which the result sits above.
                val entry = remember(it) { runCatching { navController.getBackStackEntry("draft_flow") }.getOrNull() }
                // When no draft_flow entry is on the back stack, getBackStackEntry throws,
                // runCatching turns that into null, and this destination draws nothing.
                if (entry != null) {
                    // Scoped to the draft_flow entry rather than to it, so this returns the
                    // DraftSessionViewModel already stored under that owner when one exists; the
                    // factory runs only otherwise.
                    val session = viewModel<DraftSessionViewModel>(entry, factory = sessionFactory)
                    // A missing arguments bundle gives run id 0. Kinds 18 and 0 pick the two
                    // actions, and the second one also carries teamName.
                    TournamentAttemptScreen(session, it.arguments?.getLong("runId") ?: 0L,
                        remember(navController) { HomeMenuNavigationAction(navController, 18) },
                        remember(session, navController) { TournamentAction(session, navController, teamName, 0) }, adLoader)
                }
            }
            // Run detail is RunDetailLambda kind 1; the dream_book route below uses kind 0 of the
            // same class.
            composable("run_detail/{runId}", arguments = listOf(navArgument("runId", NavGraphLambda(6) as NavArgumentBuilder.() -> Unit))) {
                RunDetailLambda(adLoader, navController, 1)(this, it)
            }
            composable("dream_book") { RunDetailLambda(adLoader, navController, 0)(this, it) }
            composable("season") { TournamentScreenContent(navController, 1, seasonFactory)(this, it) }
            // joinCode is null when the route was opened without its query part. The
            // ActivityNavigationAction kind differs per route: 2 here, 1 for quiz, 4 for career
            // and 0 for coop.
            composable("bingo?joinCode={joinCode}", arguments = JOIN_CODE) {
                GameUiHelpers.ShowMatchScreen(repository, database.onlineMatchDao(), it.arguments?.getString("joinCode"),
                    remember(activity, navController) { ActivityNavigationAction(activity, navController, 2) })
            }
            // Back just pops this destination off the stack.
            composable("predictions") { PredictHighScoreScreen(repository, adLoader, { navController.popBackStack() }) }
            composable("guess_who?joinCode={joinCode}", arguments = JOIN_CODE) { GuessWhoScreens.drawGameScreen(repository, it.arguments?.getString("joinCode"), { navController.popBackStack() }, database.onlineMatchDao()) }
            composable("career?joinCode={joinCode}", arguments = JOIN_CODE) {
                // Remembered so one action object serves every recomposition; the screen receives
                // a lambda that calls it, not the action itself.
                val back = remember(activity, navController) { ActivityNavigationAction(activity, navController, 4) }
                CareerScreens.CareerScreen(repository, it.arguments?.getString("joinCode"), { back.invoke() }, database.onlineMatchDao())
            }
            composable("quiz?joinCode={joinCode}", arguments = JOIN_CODE) {
                OnlineMatchScreen(repository, database.onlineMatchDao(), it.arguments?.getString("joinCode"),
                    remember(activity, navController) { ActivityNavigationAction(activity, navController, 1) })
            }
            composable("coop?joinCode={joinCode}", arguments = JOIN_CODE) {
                // Passes an empty list as the fifth argument, plus the draft factory and the skin
                // DAO, which the other joinable routes do not take.
                DraftScreens.DraftScreen(draftFactory, database.albumDao(), database.onlineMatchDao(), it.arguments?.getString("joinCode"),
                    emptyList(), remember(activity, navController) { ActivityNavigationAction(activity, navController, 0) }, database.skinDao())
            }
            composable("daily_challenge") {
                // StatsNavigationAction kinds 0 and 1 supply this screen's two callbacks; the
                // stats route uses kinds 3, 4 and 5.
                ChallengeScreens.ChallengeContent(repository, database.dailyChallengeDao(),
                    remember(navController) { StatsNavigationAction(navController, 0) },
                    remember(navController) { StatsNavigationAction(navController, 1) })
            }
            composable("stats") {
                // Kinds 3, 4 and 5 fill onBack, onDreamBook and onExport in that order.
                // onAchievements builds the query route from the level: xp 1250 navigates to
                // "achievements?xp=1250", which matches the achievements destination and its xp
                // argument.
                StatsScreen(database.runDao(), database.dailyChallengeDao(), database.predictHighScoreDao(), database.onlineMatchDao(),
                    database.albumDao(), database.achievementDao(), remember(navController) { StatsNavigationAction(navController, 3) },
                    remember(navController) { StatsNavigationAction(navController, 4) }, remember(navController) { StatsNavigationAction(navController, 5) },
                    currentComposer, 0, { xp: Int -> navController.navigate("achievements?xp=$xp") })
            }
            composable("history") {
                // Takes currentComposer and 0 positionally, then ResultRouteLambda kind 1 as the
                // last argument.
                RunsContent.RunsScreen(database.runDao(), { navController.popBackStack() }, currentComposer, 0,
                    remember(navController) { ResultRouteLambda(navController, 1) })
            }
            composable("export") { RunsContent.ExportScreen(database.runDao(), { navController.popBackStack() }, currentComposer, 0) }
            // The xp argument's type and default come from NavGraphLambda(0), which trainer_perk
            // shares.
            composable("achievements?xp={xp}", arguments = listOf(navArgument("xp", NavGraphLambda(0) as NavArgumentBuilder.() -> Unit))) {
                // A null arguments bundle gives 0, the same value Bundle.getInt returns for a
                // missing key.
                val xp = it.arguments?.getInt("xp") ?: 0
                // The first callback hands R1.B_2.l the trainer_perk route carrying the same xp;
                // with xp 1250 the route string is "trainer_perk?xp=1250".
                ComposeUiUtils.AchievementsScreen(xp, database.achievementDao(), { R1.B_2.l(navController, "trainer_perk?xp=$xp", null, 6) },
                    { navController.popBackStack() }, currentComposer, 0)
            }
            composable("trainer_perk?xp={xp}", arguments = listOf(navArgument("xp", NavGraphLambda(0) as NavArgumentBuilder.() -> Unit))) {
                // Reads xp the same way as the achievements route, giving 0 when it is absent.
                BoardDecoder.TrainerPerksScreen(database.trainerPerkDao(), it.arguments?.getInt("xp") ?: 0, { navController.popBackStack() }, currentComposer, 0)
            }
            composable("album") { ComposeUiUtils.AlbumScreen(database.albumDao(), { navController.popBackStack() }, currentComposer, 0) }
            composable("collection") { MatchContent.SkinsScreen(database.skinDao(), { navController.popBackStack() }, currentComposer, 0) }
            composable("hall_of_fame") { HallOfFameScreen(database.hallOfFameDao(), { navController.popBackStack() }, currentComposer, 0) }
            composable("settings") {
                // The theme and sound values and their toggles come straight from NavGraph's
                // parameters; kinds 20 and 21 are the two navigation callbacks.
                AppHelpers.SettingsScreen(darkTheme, onToggleDarkTheme, soundEnabled, onToggleSound,
                    remember(navController) { HomeMenuNavigationAction(navController, 20) },
                    remember(navController) { HomeMenuNavigationAction(navController, 21) }, adLoader)
            }
            composable("privacy_policy") { PrivacyPolicyRoute({ navController.popBackStack() }) }
            composable("leaderboard") {
                // Built inline without remember, so every recomposition of this destination
                // constructs a new LeaderboardRepository over the daily-challenge DAO.
                TournamentScreenContent(LeaderboardRepository(database.dailyChallengeDao()), navController)(this, it)
            }
        }
    }

    /** The "stats" route; onAchievements, when given, opens "achievements?xp=" from the level card. */
    @JvmStatic
    @JvmOverloads
    fun StatsScreen(
        runDao: com.seltevan.data.db.RunDao, dailyChallengeDao: com.seltevan.data.db.DailyChallengeDao,
        predictHighScoreDao: com.seltevan.data.db.PredictHighScoreDao, onlineMatchDao: com.seltevan.data.db.OnlineMatchDao,
        albumDao: com.seltevan.data.db.AlbumDao, achievementDao: com.seltevan.data.db.AchievementDao,
        onBack: () -> Any?, onDreamBook: () -> Any?, onExport: () -> Any?, composer: Composer, changed: Int,
        onAchievements: ((Int) -> Any?)? = null,
    ) {
        // onAchievements stays null when callers use the overload without it; the body forwards it
        // unchanged.
        val body: @Composable () -> Unit = {
            app.match.StatsContent(runDao, dailyChallengeDao, predictHighScoreDao, onlineMatchDao, albumDao, achievementDao, onBack, onDreamBook, onExport, onAchievements)
        }
        // Runs the body in the caller's composition with 0 for its change flags, the same pattern
        // as NavGraphContent.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The "hall_of_fame" route: the stored hall-of-fame teams, newest first. */
    @JvmStatic
    fun HallOfFameScreen(dao: com.seltevan.data.db.HallOfFameDao, onBack: () -> Any?, composer: Composer, changed: Int) {
        // Captures dao and onBack; HallOfFameContent does the loading and drawing.
        val body: @Composable () -> Unit = { app.match.HallOfFameContent(dao, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
