/*
 * Picks and draws one of four root screens on each composition pass, reading the remembered
 * preferences and the `isLoading`, `hasError` and `ready` observable values. The checks run in a
 * fixed order. Onboarding comes first, while its remembered flag is true. Next is a failure box
 * with a retry button, when `isLoading` holds true. Then come loading dots, when `hasError` holds
 * false. Otherwise the navigation graph is drawn. Each branch opens its own replace group and
 * closes it before returning, so the group structure stays balanced whichever screen is chosen.
 */
@file:OptIn(InternalComposeApi::class)

package app.game

import androidx.compose.runtime.InternalComposeApi
import runtime.changedBoolean
import runtime.currentLocalMap
import runtime.end
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.platform.LocalContext
import app.catalogue.BoardGenerator as CatalogueCache
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import com.google.android.gms.internal.measurement.F1_2
import composeutil.NodeUpdates
import groups.GroupHelpers
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import loading.LoadingIndicators
import material.Buttons
import material.ContextProvider
import material.TextViews
import navigation.RouteController
import navigation.RouteNavigator
import navstate.SaveFunction
import node.NodeOps
import app.welrara.OnboardingScreens
import runtime.ComposerCompanion
import runtime.ContextLambda
import runtime.ObservableValue
import runtime.RuntimeHelpers
import runtime.StatePolicy
import runtime.TreeComposer
import saveable.SaveableState
import savers.Savers
import scopes.AppScope
import app.ui.common2.ScreenUtils
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import java.util.Arrays

/**
 * Holds everything the chosen screen needs as fields, so one instance can be invoked again for
 * each recomposition. The three observable values are read inside `invoke` rather than copied at
 * construction.
 */
class AppRootContent(
    @JvmField val activity: MainActivity,
    @JvmField val repository: CatalogueCache,
    @JvmField val adLoader: Bb,
    @JvmField val database: AppDatabase,
    @JvmField val enabled: Boolean,
    @JvmField val navigator: AppScope,
    @JvmField val isLoading: ObservableValue<*>,
    @JvmField val hasError: ObservableValue<*>,
    @JvmField val ready: ObservableValue<*>,
) : (Any?, Any?) -> Any? {

    /**
     * `p1` must be a `TreeComposer` and `p2` a `Number`, or the casts throw. Every path returns
     * `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as TreeComposer
        // Only the low two bits are kept. For example, `p2 = 6` gives 2, and the whole body is
        // then skipped if the composer is skipping.
        val changed = (p2 as Number).toInt() and 0x3
        if (changed == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Each remembered slot follows one pattern. `rememberedValue` yields `Empty` the first
        // time, the value is then built and stored, and later passes reuse the stored value.
        composer.startReplaceGroup(-1119135707)
        var preferencesSlot = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        val activity = this.activity
        if (preferencesSlot === empty) {
            // The preferences file "app" is opened in mode 0 once per slot, not on every pass.
            preferencesSlot = activity.applicationContext.getSharedPreferences("app", 0)
            composer.updateRememberedValue(preferencesSlot)
        }
        val sharedPreferences = preferencesSlot as SharedPreferences
        // The result is treated as the next remembered slot and compared with `Empty` like the
        // others.
        var onboardingSlot = GroupHelpers.endThenStartGroup(composer, false, -1119131996)
        if (onboardingSlot === empty) {
            // The flag starts true when "onboarding_done" is false or absent. It is read from
            // preferences only when the slot is first filled, so later changes come through the
            // state object, which is handed to `RootAction` below.
            onboardingSlot = RuntimeHelpers.mutableStateOf(
                !sharedPreferences.getBoolean("onboarding_done", false),
                StatePolicy.structural
            )
            composer.updateRememberedValue(onboardingSlot)
        }
        val showOnboarding = onboardingSlot as ObservableValue<*>
        composer.end(false)
        if (showOnboarding.value as Boolean) {
            composer.startReplaceGroup(-333235272)
            composer.startReplaceGroup(-1119126593)
            // The finish callback is rebuilt only when the preferences instance changes or the
            // slot is still empty.
            val preferencesChanged = composer.changedInstance(sharedPreferences)
            var finishSlot = composer.rememberedValue()
            if (preferencesChanged || finishSlot === empty) {
                finishSlot = RootAction(sharedPreferences, 0, showOnboarding)
                composer.updateRememberedValue(finishSlot)
            }
            val onFinish = finishSlot as () -> Any?
            composer.end(false)
            OnboardingScreens.OnboardingPager(onFinish, composer, 0x0)
            composer.end(false)
            return Unit
        }
        val loadFailed = isLoading.value as Boolean
        val database = this.database
        val navigator = this.navigator
        // The failure layout is a box holding a column with the message text and a retry button.
        if (loadFailed) {
            composer.startReplaceGroup(-332953823)
            val modifierRoot = BaseModifier.Instance
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.Center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxModifier = Modifiers.materialize(composer, fillModifier)
            val constructor = NodeOps.Constructor
            // Emits a layout node. A new node is created while inserting, otherwise the existing
            // one is reused. The measure policy, locals, key hash and modifier are then applied,
            // in that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            RuntimeHelpers.applyUpdate(composer, boxPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SetLocals
            RuntimeHelpers.applyUpdate(composer, boxLocals, setLocals)
            val setKeyHash = NodeOps.SetKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // hash, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                NodeUpdates.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.SetModifier
            RuntimeHelpers.applyUpdate(composer, boxModifier, setModifier)
            val columnAlignment = Alignments.CenterHorizontally
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, columnAlignment, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = Modifiers.materialize(composer, modifierRoot)
            // The column repeats the node steps used for the box, nested inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.applyUpdate(composer, columnPolicy, setMeasurePolicy)
            RuntimeHelpers.applyUpdate(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeUpdates.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            RuntimeHelpers.applyUpdate(composer, columnModifier, setModifier)
            TextViews.text(
                "Failed to load game data.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                131070
            )
            composer.startReplaceGroup(2056663663)
            // Uses `or`, not `||`, so every `changed` call runs on each pass. Any one changed
            // input rebuilds the retry action.
            val retryChanged = composer.changedInstance(navigator) or composer.changedInstance(activity) or
                composer.changed(database)
            var retrySlot = composer.rememberedValue()
            if (retryChanged || retrySlot === empty) {
                // Passes the `isLoading` and `hasError` holders themselves, not their current
                // booleans.
                val retryAction = LoadRetryAction(navigator, isLoading, hasError, activity, database, 0)
                composer.updateRememberedValue(retryAction)
                retrySlot = retryAction
            }
            val onRetry = retrySlot as () -> Any?
            composer.end(false)
            Buttons.button(onRetry, null, false, null, null, null, null, null, RootComposables.retryContent, composer, 805306368, 510)
            // Closes what this branch opened, the box and column nodes and the replace group,
            // before returning.
            GroupHelpers.endGroups(composer, true, true, false)
            return Unit
        }
        // When `hasError` holds false, only the loading dots are shown. When it holds true, the
        // navigation graph is shown.
        if (!(hasError.value as Boolean)) {
            composer.startReplaceGroup(-331945145)
            LoadingIndicators.ShowLoadingDots(0x0, composer)
            composer.end(false)
            return Unit
        }
        composer.startReplaceGroup(-331835033)
        // The empty array is copied and passed as the inputs to `rememberSaved`.
        val navigators = arrayOf<RouteNavigator>()
        composer.startReplaceableGroup(-312215566)
        val context = composer.consume(LocalContext) as Context
        val saveArgs = Arrays.copyOf(navigators, 0)
        val saveFunction = SaveFunction.instance
        val contextFactory = ContextLambda(context, 3)
        val autoSaver = Savers.auto
        // Restores or creates the route controller through the given saver and context-based
        // factory, then casts the result to `RouteController`.
        val navController = SaveableState.rememberSaved(
            saveArgs,
            F1_2(saveFunction, 12, contextFactory),
            ContextProvider(context, 7),
            composer,
            72,
            4
        ) as RouteController
        composer.end(false)
        composer.startReplaceGroup(-1119078963)
        // The first effect lambda is rebuilt when the activity or controller instance changes. It
        // is then launched with `Unit` as its key.
        val firstEffectChanged = composer.changedInstance(activity) or composer.changedInstance(navController)
        var firstEffectSlot = composer.rememberedValue()
        if (firstEffectChanged || firstEffectSlot === empty) {
            firstEffectSlot = NavControllerEffect(activity, navController, null)
            composer.updateRememberedValue(firstEffectSlot)
        }
        val firstEffect = firstEffectSlot as (Any?, Any?) -> Any?
        composer.end(false)
        RuntimeHelpers.launchedEffect(composer, Unit, firstEffect)
        composer.startReplaceGroup(-1119068879)
        // This second effect repeats the same pattern as the first, wrapping `ActivityNavEffect`
        // instead.
        val secondEffectChanged = composer.changedInstance(activity) or composer.changedInstance(navController)
        var secondEffectSlot = composer.rememberedValue()
        if (secondEffectChanged || secondEffectSlot === empty) {
            secondEffectSlot = ActivityNavEffect(activity, navController, null)
            composer.updateRememberedValue(secondEffectSlot)
        }
        val secondEffect = secondEffectSlot as (Any?, Any?) -> Any?
        composer.end(false)
        RuntimeHelpers.launchedEffect(composer, Unit, secondEffect)
        composer.startReplaceGroup(-1119049143)
        val scopeChanged = composer.changedInstance(navigator) or composer.changedInstance(activity)
        val enabled = this.enabled
        // `enabled` is compared with `changedBoolean`, so toggling it rebuilds the launch action
        // along with any change to the navigator or activity.
        val launchChanged = scopeChanged or composer.changedBoolean(enabled)
        var launchSlot = composer.rememberedValue()
        if (launchChanged || launchSlot === empty) {
            launchSlot = LaunchAction(navigator, activity, enabled)
            composer.updateRememberedValue(launchSlot)
        }
        val onLaunch = launchSlot as () -> Any?
        composer.end(false)
        val readyValue = ready.value as Boolean
        composer.startReplaceGroup(-1119043319)
        // The back action is `RootAction` built with tag 1, the navigator and the activity,
        // whereas the onboarding callback used tag 0. It is rebuilt only when the navigator or
        // activity changes.
        val backChanged = composer.changedInstance(navigator) or composer.changedInstance(activity)
        var backSlot = composer.rememberedValue()
        if (backChanged || backSlot === empty) {
            backSlot = RootAction(navigator, 1, activity)
            composer.updateRememberedValue(backSlot)
        }
        val onBack = backSlot as () -> Any?
        composer.end(false)
        // Hands the controller, data sources, the flags and both callbacks to the graph.
        // `readyValue` is the value of `ready` read just above, on this pass.
        ScreenUtils.NavGraphContent(
            navController,
            repository,
            adLoader,
            database,
            this.enabled,
            onLaunch,
            readyValue,
            onBack,
            composer,
            0x0
        )
        composer.end(false)
        return Unit
    }
}
