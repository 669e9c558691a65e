/*
 * Renders one navigation destination by first looking up the current back-stack entry; if there is
 * none, it only runs a Unit-keyed effect built from NavigateHomeEffect. Otherwise it gets the
 * squad builder, draft session and simulation view models for that entry and collects a team-name
 * flow as the title. It then passes a remembered ActionCallback and NavigatorCallback to
 * SettingsScreen. Each remembered object is rebuilt only when one of the inputs it is keyed on
 * changes, so the callbacks keep their identity across recompositions.
 */
@file:OptIn(InternalComposeApi::class)

package app.screens

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.catalogue.AdsAndReview
import app.catalogue.AppNavigator
import app.catalogue.BackStackEntry
import app.catalogue.ComposeUtils
import app.catalogue.getEntry
import app.catalogue.owner
import app.squad.DraftSessionViewModel
import app.squad.DraftSessionViewModelFactory
import app.squad.DraftViewModelFactory
import app.squad.SimulationViewModel
import app.squad.SimulationViewModelFactory
import app.squad.SquadBuilderViewModel
import app.ui.SettingsScreens
import app.util.AppHelpers
import kotlinx.coroutines.CoroutineScope

// Composable route: resolves the back-stack entry, binds the three view models and renders the screen.
class DreamScreenRoute(
    private val navigator: AppNavigator,
    private val factory: DraftViewModelFactory,
    private val factoryState: DraftSessionViewModelFactory,
    private val settingsFactory: SimulationViewModelFactory,
    private val seasonState: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Only p2, the back-stack entry, and p3, the Composer, are read, and the result is always
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val backStackEntry = p2 as BackStackEntry
        val composer = p3 as Composer
        composer.startReplaceGroup(-71797470)
        // The lookup is cached and redone only when the incoming entry differs or nothing is
        // cached yet; a lookup that throws is remembered as null and leads to the fallback branch.
        val changed = composer.changed(backStackEntry)
        var navBackStackEntry: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (changed || navBackStackEntry === empty) {
            navBackStackEntry = try {
                navigator.getEntry()
            } catch (e: Exception) { null }
            composer.updateRememberedValue(navBackStackEntry)
        }
        val entry = navBackStackEntry as BackStackEntry?
        composer.endReplaceGroup()
        // Each branch must close this outer group exactly once: the null branch closes it after
        // its effect, and the other branch closes it at once, before the view-model groups.
        composer.startReplaceGroup(-71791881)
        if (entry == null) {
            composer.startReplaceGroup(-71789829)
            val changedNav = composer.changedInstance(navigator)
            var h = composer.rememberedValue()
            if (changedNav || h === empty) {
                h = NavigateHomeEffect(navigator, null)
                composer.updateRememberedValue(h)
            }
            composer.endReplaceGroup()
            // Being keyed on Unit, the effect starts when this branch enters composition and is
            // not restarted by recomposition.
            ComposeUtils.effect(composer, Unit, h as suspend CoroutineScope.() -> Unit)
            composer.endReplaceGroup()
        } else {
            composer.endReplaceGroup()
            composer.startReplaceableGroup(1729797275)
            // All three view models are looked up against the same entry and its owner, each
            // through its own factory.
            val vmKey = entry.owner()
            val squadVm = AppHelpers.viewModel(SquadBuilderViewModel::class, entry, factory, vmKey, composer) as SquadBuilderViewModel
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1729797275)
            val draftVmKey = entry.owner()
            val draftVm = AppHelpers.viewModel(DraftSessionViewModel::class, entry, factoryState, draftVmKey, composer) as DraftSessionViewModel
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1729797275)
            val simVmKey = entry.owner()
            val simVm = AppHelpers.viewModel(SimulationViewModel::class, entry, settingsFactory, simVmKey, composer) as SimulationViewModel
            composer.endReplaceableGroup()
            val localContext = composer.consume(LocalContext)
            // A context that is not an Activity gives null here, and ActionCallback then skips the
            // review prompt.
            val activity = localContext as? Activity
            // Until the flow emits, the title state holds "Dream XI".
            val title = ComposeUtils.collectAsState(AdsAndReview.getTeamNameFlow(composer.consume(LocalContext)), "Dream XI", null, composer, 48, 2)
            composer.startReplaceGroup(-71762448)
            // The save callback is rebuilt whenever the activity, a view model, the navigator or
            // one of the two states it captures is replaced, so it does not act on an outdated
            // one.
            val changedAll = composer.changedInstance(activity) or composer.changed(seasonState) or composer.changedInstance(simVm) or composer.changedInstance(squadVm) or composer.changedInstance(navigator) or composer.changedInstance(draftVm) or composer.changed(title)
            var onSave = composer.rememberedValue()
            if (changedAll || onSave === empty) {
                onSave = ActionCallback(activity, simVm, squadVm, navigator, draftVm, seasonState, title)
                composer.updateRememberedValue(onSave)
            }
            val a1 = onSave as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-71765082)
            val changedNav = composer.changedInstance(navigator)
            var onHome = composer.rememberedValue()
            if (changedNav || onHome === empty) {
                // The home callback depends only on the navigator and is rebuilt only when that
                // instance changes.
                onHome = NavigatorCallback(navigator, 17)
                composer.updateRememberedValue(onHome)
            }
            val a3 = onHome as () -> Unit
            composer.endReplaceGroup()
            SettingsScreens.SettingsScreen(a1, a3, squadVm, composer, 0)
        }
        return Unit
    }
}
