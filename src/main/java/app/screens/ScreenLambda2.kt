/*
 * Holds two unrelated composable bodies in one four-argument function object; kind, set by the
 * constructor used, picks which body runs. The nine fields mean different things per kind and are
 * cast back in invoke. Kind 0 is a navigation route that looks up the back-stack entry and gets
 * the squad builder and draft session view models. It keeps tournament and perk lists in
 * remembered state that a load effect receives, derives the tactic list and a tactician flag from
 * the perks, and hands them with three remembered callbacks to ScreenRegistry. Kind 1 draws one
 * card for the current Squad target, a loading card, or nothing.
 */
package app.screens

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import app.catalogue.AppNavigator
import app.catalogue.BackStackEntry
import app.catalogue.ComposeUtils
import app.catalogue.getEntry
import app.catalogue.owner
import app.catalogue.SeasonOptions
import app.game3.Perk
import app.game3.Squad
import app.game3.Tactic
import app.game3.Tournament
import app.game3.TournamentDefaults
import app.match.CardContent
import app.match.LoadingContent
import app.match.PointerInputHandler
import app.match.ScaleLayerBlock
import app.squad.DraftSessionViewModel
import app.squad.DraftSessionViewModelFactory
import app.squad.DraftViewModelFactory
import app.squad.SquadBuilderViewModel
import app.squad.SquadUiState
import app.squad.selectedIndex
import app.ui.CardState
import app.ui.Cards
import app.ui.ComposableLambdas
import app.ui.LayerAnimation
import app.ui.Layouts
import app.ui.PressFeedback
import app.ui.ScreenRegistry
import app.util.AppHelpers
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class ScreenLambda2 : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 selects the route body and any other value the card body.
     */
    private val kind: Int
    private val navigator: Any?      // navigator / layer animation
    private val factory: Any?        // draft view-model factory / press feedback
    private val factoryState: Any?   // draft-session view-model factory / state
    private val chrome: Any?         // ads / view
    private val database: Any?       // database / squad view model
    private val repository: Any?     // tournament / state
    private val draftSource: Any?    // season options / card state
    private val seasonState: MutableState<*>
    /**
     * Both constructors set seasonState and draftState. Kind 0 casts them to a String state and a
     * Boolean state for the draft and squad callbacks. Kind 1 reads seasonState as the
     * SquadUiState holder and passes draftState to the pointer handler.
     */
    private val draftState: MutableState<*>

    // Composable route: loads the squad builder and draft-session view models.
    constructor(navigator: AppNavigator, factory: DraftViewModelFactory,
                factoryState: DraftSessionViewModelFactory, view: Bb, config: AppDatabase,
                tournament: Tournament, options: SeasonOptions,
                settingsVisible: MutableState<*>, seasonValue: MutableState<*>) {
        // Each assignment must match the cast the kind 0 branch applies, so changing a parameter's
        // type here means changing the matching cast in invoke.
        this.kind = 0
        this.navigator = navigator
        this.factory = factory
        this.factoryState = factoryState
        this.chrome = view
        this.database = config
        this.repository = tournament
        this.draftSource = options
        this.seasonState = settingsVisible
        this.draftState = seasonValue
    }

    // AnimatedContent body: shows the card for the current target.
    constructor(animation: LayerAnimation, uiState: MutableState<*>, feedback: PressFeedback,
                squadBuilderViewModel: MutableState<*>, navigatorState: MutableState<*>,
                view: View, simViewModel: SquadBuilderViewModel, settings: MutableState<*>,
                cardState: CardState) {
        // In this kind the fields hold other types: navigator the LayerAnimation, factory the
        // PressFeedback, database the SquadBuilderViewModel, repository a state and draftSource
        // the CardState.
        this.kind = 1
        this.navigator = animation
        this.seasonState = uiState
        this.factory = feedback
        this.draftState = squadBuilderViewModel
        this.factoryState = navigatorState
        this.chrome = view
        this.database = simViewModel
        this.repository = settings
        this.draftSource = cardState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val backStackEntry = p2 as BackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-71895838)
                // The entry lookup is remembered and redone only when the incoming entry changes;
                // an exception becomes null, which selects the redirect branch.
                val changed = composer.changed(backStackEntry)
                var navBackStackEntry: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                val appNavigator = navigator as AppNavigator
                if (changed || navBackStackEntry === empty) {
                    navBackStackEntry = try {
                        appNavigator.getEntry()
                    } catch (e: Exception) {
                        null
                    }
                    composer.updateRememberedValue(navBackStackEntry)
                }
                val entry = navBackStackEntry as BackStackEntry?
                composer.endReplaceGroup()
                // The outer group is closed inside each branch, so both paths leave the group
                // structure balanced.
                composer.startReplaceGroup(-71890249)
                if (entry == null) {
                    composer.startReplaceGroup(-71888197)
                    val changedNav = composer.changedInstance(appNavigator)
                    var redirect = composer.rememberedValue()
                    if (changedNav || redirect === empty) {
                        // The redirect runs through a Unit-keyed effect, so it starts when this
                        // branch enters composition rather than on every recomposition.
                        redirect = LaunchTournamentCoroutine(appNavigator, null)
                        composer.updateRememberedValue(redirect)
                    }
                    composer.endReplaceGroup()
                    ComposeUtils.effect(composer, Unit, redirect as suspend CoroutineScope.() -> Unit)
                    composer.endReplaceGroup()
                } else {
                    composer.endReplaceGroup()
                    composer.startReplaceableGroup(1729797275)
                    // Both view models are looked up against the same entry, each with its own
                    // factory and the entry's owner.
                    val squadVm = AppHelpers.viewModel(SquadBuilderViewModel::class, entry, factory as DraftViewModelFactory, entry.owner(), composer) as SquadBuilderViewModel
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1729797275)
                    val draftVm = AppHelpers.viewModel(DraftSessionViewModel::class, entry, factoryState as DraftSessionViewModelFactory, entry.owner(), composer) as DraftSessionViewModel
                    composer.endReplaceableGroup()
                    composer.startReplaceGroup(-71876096)
                    var tournamentsValue = composer.rememberedValue()
                    // Remembered without keys, this state starts as TournamentDefaults.list and
                    // keeps whatever is later stored in it while this group stays in composition;
                    // it is cast to a list of Formation.
                    if (tournamentsValue === empty) {
                        tournamentsValue = ComposeUtils.mutableState(TournamentDefaults.list, structuralEqualityPolicy())
                        composer.updateRememberedValue(tournamentsValue)
                    }
                    val tournaments = tournamentsValue as MutableState<List<app.game3.Formation>>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-71872006)
                    var perksValue = composer.rememberedValue()
                    // Perks start empty, so until something stores perks here, Bus is left out of
                    // the tactics and the TACTICIAN_2 flag is false.
                    if (perksValue === empty) {
                        perksValue = ComposeUtils.mutableState(emptySet<Perk>(), structuralEqualityPolicy())
                        composer.updateRememberedValue(perksValue)
                    }
                    val perks = perksValue as MutableState<Set<Perk>>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-71867782)
                    val ads = chrome as Bb
                    val appDatabase = database as AppDatabase
                    // The load effect is rebuilt when the ads object, the squad view model or the
                    // database changes, and it receives the tournament and perk states themselves
                    // rather than their current values.
                    val changedLoad = composer.changedInstance(ads) or composer.changedInstance(squadVm) or composer.changed(appDatabase)
                    var loadEffect = composer.rememberedValue()
                    if (changedLoad || loadEffect === empty) {
                        loadEffect = LoadPerksCoroutine(ads, squadVm, appDatabase, tournaments, perks, null)
                        composer.updateRememberedValue(loadEffect)
                    }
                    composer.endReplaceGroup()
                    ComposeUtils.effect(composer, Unit, loadEffect as suspend CoroutineScope.() -> Unit)
                    // Bus is only offered once TACTICIAN_1 is unlocked.
                    val tactics = ArrayList<Tactic>()
                    // Example: with perks holding TACTICIAN_1 every Tactic entry is kept, and with
                    // an empty set every entry except Bus is kept, in declaration order.
                    for (tactic in Tactic.entries) {
                        if (tactic == Tactic.Bus && !perks.value.contains(Perk.TACTICIAN_1)) {
                            continue
                        }
                        tactics.add(tactic)
                    }
                    val tournamentList = tournaments.value
                    // TACTICIAN_2 is checked apart from TACTICIAN_1, so holding only TACTICIAN_2
                    // gives true here while Bus stays hidden.
                    val tacticianUnlocked = perks.value.contains(Perk.TACTICIAN_2)
                    composer.startReplaceGroup(-71830399)
                    // The draft callback captures both view models, the navigator and the two
                    // states and is rebuilt when any of them changes; the casts require
                    // seasonState to hold a String and draftState a Boolean.
                    val changedDraftAction = composer.changed(seasonState) or composer.changed(draftState) or composer.changedInstance(squadVm) or composer.changedInstance(draftVm) or composer.changedInstance(appNavigator)
                    var draftAction = composer.rememberedValue()
                    if (changedDraftAction || draftAction === empty) {
                        draftAction = DraftActionCallback(squadVm, draftVm, appNavigator, seasonState as MutableState<String>, draftState as MutableState<Boolean>)
                        composer.updateRememberedValue(draftAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-71814038)
                    // The squad callback does not use the draft session view model, so draftVm is
                    // not among its keys.
                    val changedSquadAction = composer.changed(seasonState) or composer.changed(draftState) or composer.changedInstance(squadVm) or composer.changedInstance(appNavigator)
                    var squadAction = composer.rememberedValue()
                    if (changedSquadAction || squadAction === empty) {
                        squadAction = SquadActionCallback(squadVm, appNavigator, seasonState as MutableState<String>, draftState as MutableState<Boolean>)
                        composer.updateRememberedValue(squadAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-71834533)
                    val changedNav = composer.changedInstance(appNavigator)
                    var onBack = composer.rememberedValue()
                    if (changedNav || onBack === empty) {
                        // The back callback depends only on the navigator instance.
                        onBack = NavigatorCallback(appNavigator, 16)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()
                    // ScreenRegistry receives the tournament and season options fixed at
                    // construction, the tournament list and tactics read during this composition,
                    // the flag and the three callbacks; reading tournaments.value and perks.value
                    // here makes this body recompose when those states change.
                    ScreenRegistry.invoke(
                        repository as Tournament, draftSource as SeasonOptions, tournamentList, tactics, tacticianUnlocked,
                        draftAction as DraftCallback, squadAction as DraftCallback,
                        onBack as () -> Unit, composer, 0
                    )
                }
                return Unit
            }
            else -> {
                // p2 is the target for this pass of the content and may be null, and p3 is the
                // Composer.
                val target = p2 as Squad?
                val composer = p3 as Composer
                val uiState = seasonState
                // A non-null target wins over the loading flag: a target whose state still says
                // isLoading draws the full card, not the loading card.
                if (target != null) {
                    composer.startReplaceGroup(-3675836)
                    val filled = Layouts.fillMax(Modifier, 1.0f)
                    composer.startReplaceGroup(1523900877)
                    val animation = navigator as LayerAnimation
                    val changedAnimation = composer.changedInstance(animation)
                    var layerBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changedAnimation || layerBlock === empty) {
                        // The layer block is rebuilt only when the animation instance changes.
                        layerBlock = ScaleLayerBlock(animation, 1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.endReplaceGroup()
                    val layered = filled.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    // The selected index is the pointerInput key, so the handler is cancelled and
                    // restarted whenever the selection changes; the handler object is rebuilt only
                    // when the state holder or the press feedback changes.
                    val inputKey = (uiState.value as SquadUiState).selectedIndex
                    composer.startReplaceGroup(1523904524)
                    val changedInput = composer.changed(uiState) or composer.changedInstance(factory as PressFeedback)
                    var inputBlock = composer.rememberedValue()
                    if (changedInput || inputBlock === empty) {
                        // The handler receives the state holders themselves, not values read from
                        // them.
                        inputBlock = PointerInputHandler(uiState, factory as PressFeedback, draftState, factoryState as MutableState<*>, null)
                        composer.updateRememberedValue(inputBlock)
                    }
                    composer.endReplaceGroup()
                    val withInput = layered.pointerInput(inputKey, inputBlock as suspend PointerInputScope.() -> Unit)
                    // The card body is built on every composition from the target and the captured
                    // view, feedback, view model, states and card state, then wrapped as a
                    // composable lambda for Cards.card.
                    val content = CardContent(target, chrome as View, factory as PressFeedback, database as SquadBuilderViewModel, uiState, repository as MutableState<*>, draftSource as CardState)
                    Cards.card(
                        withInput, null, null, null, null,
                        ComposableLambdas.composableLambda(-968839051, content, composer), composer, 196608, 30
                    )
                    composer.endReplaceGroup()
                } else if ((uiState.value as SquadUiState).isLoading) {
                    composer.startReplaceGroup(1432685)
                    // With no target while loading, a full-size card shows the shared loading
                    // content.
                    Cards.card(Layouts.fillMax(Modifier, 1.0f), null, null, null, null, LoadingContent.content, composer, 196614, 30)
                    composer.endReplaceGroup()
                } else {
                    // With no target and nothing loading, nothing is drawn, yet a group is still
                    // opened and closed so all three branches keep the same group shape.
                    composer.startReplaceGroup(1995831)
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }

}
