/*
 * Renders one navigation destination per branch value by casting the third invoke argument to a
 * Composer, taking the needed DAOs from the shared AppDatabase, and handing them with navigation
 * callbacks to a screen composable. Each callback sits in its own replaceable group and is stored
 * with rememberedValue/updateRememberedValue. It is rebuilt only when navigator (and, for branch
 * 2, xp) reports a change or the slot still holds Composer.Empty. Branches 2 and 3 also read an
 * "xp" integer from the back-stack entry arguments, and any branch outside 0 to 6 falls through to
 * the stats screen.
 */
package app.screens

import R1.B_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.catalogue.CatalogueSeedLoader
import app.ui.ComposeUiUtils
import runs.RunsContent
import app.ui2.ComposeHelpers
import app.ui.common2.ScreenUtils
import skins.MatchContent
import perks.BoardDecoder
import android.content.Context
import android.os.BaseBundle
import androidx.compose.ui.platform.LocalContext
import com.seltevan.data.db.AchievementDao
import com.seltevan.data.db.AlbumDao
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.DailyChallengeDao
import com.seltevan.data.db.HallOfFameDao
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.PredictHighScoreDao
import com.seltevan.data.db.RunDao
import com.seltevan.data.db.SkinDao
import com.seltevan.data.db.TrainerPerkDao

// Content of the navigation routes; branch selects which screen is shown.
class RouteContent(
    val database: AppDatabase,
    val navigator: B_2,
    val branch: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Every branch returns Unit. composerArg must be a Composer or the first cast throws
     * ClassCastException, and entryArg is cast to NavBackStackEntry only in branches 2 and 3.
     */
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = composerArg as Composer
                val dao: RunDao = database.runDao
                // Each start/end pair wraps exactly one remembered slot under a fixed group key,
                // so the slot lines up across recompositions. endReplaceableGroup must run before
                // the next group opens or the screen is called.
                composer.startReplaceableGroup(31330759)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                // On the first composition rememberedValue returns Composer.Empty, so
                // SuspendFunctions(navigator, 14) is built and stored. A later recomposition with
                // an unchanged navigator reuses that same instance, so RunsScreen receives a
                // stable callback.
                if (navigatorChanged || actionValue === Composer.Empty) {
                    actionValue = SuspendFunctions(navigator, 14)
                    composer.updateRememberedValue(actionValue)
                }
                // The cast assumes this slot only ever holds the function object stored above;
                // anything else in the slot would fail here.
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                RunsContent.RunsScreen(dao, action, composer, 0)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                // Reads the Context provided through the LocalContext composition local at this
                // point of the tree.
                val context: Context = composer.consume(LocalContext)
                composer.startReplaceableGroup(31336190)
                var seedLoaderValue: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                val db = database
                // Unlike the callbacks, the loader is rebuilt only while the slot is empty. A
                // loader created with the first database and context therefore stays for the
                // lifetime of this group, even if database changes.
                if (seedLoaderValue === empty) {
                    // Only the application context goes into the remembered loader, so it holds
                    // the app-wide Context rather than the one consumed above.
                    val applicationContext = context.applicationContext
                    seedLoaderValue = CatalogueSeedLoader(applicationContext, db)
                    composer.updateRememberedValue(seedLoaderValue)
                }
                val seedLoader = seedLoaderValue as CatalogueSeedLoader
                composer.endReplaceableGroup()
                val dao: RunDao = db.runDao
                // The callback group opens only after the loader group has closed, keeping the two
                // remembered slots separate.
                composer.startReplaceableGroup(31342311)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                if (navigatorChanged || actionValue === empty) {
                    actionValue = SuspendFunctions(navigator, 15)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                ComposeHelpers.settingsScreen(dao, seedLoader, action, composer, 64)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val entry = entryArg as NavBackStackEntry
                // arguments may be null. The elvis covers a null bundle, and Bundle.getInt returns
                // 0 for a missing key, so a route opened without arguments renders with xp = 0.
                val bundle: BaseBundle? = entry.arguments
                val xp = bundle?.getInt("xp") ?: 0
                val dao: AchievementDao = database.achievementDao
                composer.startReplaceableGroup(31503335)
                // `or` is used instead of `||` so both changed() calls run on every composition.
                // Each call records its value in the slot table, and short-circuiting after a
                // navigator change would skip recording xp and shift later slots.
                val keysChanged = composer.changed(navigator) or composer.changed(xp)
                var primaryValue: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                if (keysChanged || primaryValue === empty) {
                    // The callback captures xp, which is why xp is part of the rebuild condition.
                    // Going from xp 120 to 150 yields a fresh MixedActionLambda.
                    primaryValue = MixedActionLambda(xp, 0, navigator)
                    composer.updateRememberedValue(primaryValue)
                }
                val primaryAction = primaryValue as () -> Unit
                composer.endReplaceableGroup()
                // The second callback does not capture xp, so only a navigator change rebuilds it.
                composer.startReplaceableGroup(31506215)
                val navigatorChanged = composer.changed(navigator)
                var secondaryValue: Any? = composer.rememberedValue()
                if (navigatorChanged || secondaryValue === empty) {
                    secondaryValue = SuspendFunctions(navigator, 23)
                    composer.updateRememberedValue(secondaryValue)
                }
                val secondaryAction = secondaryValue as () -> Unit
                composer.endReplaceableGroup()
                ComposeUiUtils.AchievementsScreen(xp, dao, primaryAction, secondaryAction, composer, 0)
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val entry = entryArg as NavBackStackEntry
                val bundle: BaseBundle? = entry.arguments
                // Same xp rule as branch 2: a missing bundle or key gives 0.
                val xp = bundle?.getInt("xp") ?: 0
                val dao: TrainerPerkDao = database.trainerPerkDao
                composer.startReplaceableGroup(31520455)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                if (navigatorChanged || actionValue === Composer.Empty) {
                    actionValue = SuspendFunctions(navigator, 24)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                // TrainerPerksScreen takes the DAO before xp, the reverse of AchievementsScreen's
                // order.
                BoardDecoder.TrainerPerksScreen(dao, xp, action, composer, 0)
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val dao: SkinDao = database.skinDao
                composer.startReplaceableGroup(31526599)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                if (navigatorChanged || actionValue === Composer.Empty) {
                    actionValue = SuspendFunctions(navigator, 25)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                MatchContent.SkinsScreen(dao, action, composer, 0)
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val dao: HallOfFameDao = database.hallOfFameDao
                composer.startReplaceableGroup(31533191)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                if (navigatorChanged || actionValue === Composer.Empty) {
                    actionValue = SuspendFunctions(navigator, 27)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                ScreenUtils.HallOfFameScreen(dao, action, composer, 0)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val dao: AlbumDao = database.albumDao
                composer.startReplaceableGroup(31287463)
                val navigatorChanged = composer.changed(navigator)
                var actionValue: Any? = composer.rememberedValue()
                if (navigatorChanged || actionValue === Composer.Empty) {
                    actionValue = SuspendFunctions(navigator, 29)
                    composer.updateRememberedValue(actionValue)
                }
                val action = actionValue as () -> Unit
                composer.endReplaceableGroup()
                ComposeUiUtils.AlbumScreen(dao, action, composer, 0)
                return Unit
            }
            else -> {
                // Any branch value not matched above, including negatives, renders the stats
                // screen.
                val composer = composerArg as Composer
                val db = database
                val runDao: RunDao = db.runDao
                val dailyChallengeDao: DailyChallengeDao = db.dailyChallengeDao
                val predictHighScoreDao: PredictHighScoreDao = db.predictHighScoreDao
                val onlineMatchDao: OnlineMatchDao = db.onlineMatchDao
                val albumDao: AlbumDao = db.albumDao
                val achievementDao: AchievementDao = db.achievementDao
                // The three StatsNavigationAction callbacks (3, 4, 5) each get their own group and
                // slot, so each is remembered and rebuilt independently when navigator changes.
                composer.startReplaceableGroup(31320007)
                val primaryChanged = composer.changed(navigator)
                var primaryValue: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                if (primaryChanged || primaryValue === empty) {
                    primaryValue = StatsNavigationAction(navigator, 3)
                    composer.updateRememberedValue(primaryValue)
                }
                val primaryAction = primaryValue as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(31322068)
                val secondaryChanged = composer.changed(navigator)
                var secondaryValue: Any? = composer.rememberedValue()
                if (secondaryChanged || secondaryValue === empty) {
                    secondaryValue = StatsNavigationAction(navigator, 4)
                    composer.updateRememberedValue(secondaryValue)
                }
                val secondaryAction = secondaryValue as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(31324432)
                val tertiaryChanged = composer.changed(navigator)
                var tertiaryValue: Any? = composer.rememberedValue()
                if (tertiaryChanged || tertiaryValue === empty) {
                    tertiaryValue = StatsNavigationAction(navigator, 5)
                    composer.updateRememberedValue(tertiaryValue)
                }
                val tertiaryAction = tertiaryValue as () -> Unit
                composer.endReplaceableGroup()
                // StatsScreen receives six DAOs followed by the three callbacks, in this exact
                // positional order.
                ScreenUtils.StatsScreen(
                    runDao,
                    dailyChallengeDao,
                    predictHighScoreDao,
                    onlineMatchDao,
                    albumDao,
                    achievementDao,
                    primaryAction,
                    secondaryAction,
                    tertiaryAction,
                    composer,
                    0
                )
                return Unit
            }
        }
    }
}
