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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.catalogue.BoardGenerator
import app.home.HomeMenuScreen
import app.screens.HomeMenuNavigationAction
import app.screens.NavGraphLambda
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase

object ScreenUtils {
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
        val body: @Composable () -> Unit = { NavGraph(navController) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun NavGraph(navController: R1.B_2) {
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
                val actions = remember(navController) { List(14) { HomeMenuNavigationAction(navController, it) } }
                HomeMenuScreen(
                    actions[6], actions[11], actions[12], actions[13], actions[0], actions[1], actions[2], actions[3],
                    actions[4], actions[5], actions[7], actions[8], {}, actions[9], actions[10],
                    null, -1, 1, 0f, 0, 0, 0,
                )
            }
        }
    }
}
