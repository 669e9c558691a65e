/*
 * Renders one of four Compose-style UI pieces, chosen by kind, whenever the object is called with
 * a composer and an integer flag word. The four fields are fixed at construction and only read in
 * invoke, so every call of one instance draws with the same captured values. Kind 1 opens a row
 * node and fills it with five labelled statistics read from observable values. Kinds 2 and 3
 * remember a click action in a replace group, keyed by the identity of two captures, and then draw
 * a text button. Every other kind remembers a list content lambda keyed by all four captures and
 * passes it to a lazy column.
 */
package app.game

import runtime.currentLocalMap
import runtime.end
import android.content.Context
import appearance.ThemeState
import catalogue.CatalogueCache
import catalogue.PreferenceFlow
import catalogue.SettingsStore
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import composeutil.NodeUpdates
import composition.ScopeCache
import app.welrara.WelraRaUtils
import items.ItemSource
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.RowPolicies
import app.match.ClickActionRunnable
import app.match.GameStats2
import app.game2.GameUiHelpers
import app.match.GuessWhoScreens
import app.match.ListContentLambda2
import material.Buttons
import material.HostState
import node.NodeOps
import runtime.ComposerCompanion
import runtime.ObservableValue
import runtime.RuntimeHelpers
import runtime.ScopeCanceller
import runtime.TreeComposer
import tasks.TaskScope
import theme.AppThemes
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import java.util.Arrays

/**
 * One class for several composable lambdas. Kind picks the body and decides which type each of
 * first to fourth must hold. A mismatch fails at the cast inside invoke, not at construction.
 */
class ScreenLambda : (Any?, Any?) -> Any? {

    /**
     * Only 1, 2 and 3 have their own branches; any other value, including 0 or a negative number,
     * selects the list branch in invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Fields are declared in the order first, fourth, second, third, but each branch reads them by
     * name, so only the name matters.
     */
    @JvmField
    val first: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: TaskScope, fourth: Bb, second: ObservableValue<*>, third: HostState) {
        // Fixes kind to 2, with the task scope, ad loader, state and host state used by the button
        // in that branch.
        this.kind = 2
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * General form. What each field must hold follows from the kind given.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // No check is made here, so a kind paired with wrongly typed fields builds without error.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * p1 must be a TreeComposer and p2 a Number in every branch. Each branch skips its whole body
     * when the low two bits of p2 equal 2 and the composer is skipping. For example, p2 = 6 gives
     * 6 and 3 = 2, so it may skip, while p2 = 7 gives 3 and always runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val composer = p1 as TreeComposer
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row modifier starts from BaseModifier.Instance and passes through c_2.d
                    // with 1.0f and then a_2.n with 12.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(BaseModifier.Instance, 1.0f),
                        12
                    )
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.CenterVertically, composer, 0x6)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode and are then written into the node by the updates that
                    // follow.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val constructor = NodeOps.Constructor
                    composer.startReusableNode()
                    // A new node is built from the constructor only while inserting; on
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applyUpdate(composer, rowPolicy, NodeOps.SetMeasurePolicy)
                    RuntimeHelpers.applyUpdate(composer, locals, NodeOps.SetLocals)
                    val setKeyHash = NodeOps.SetKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so recomposing with an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applyUpdate(composer, materialized, NodeOps.SetModifier)
                    // played is read twice, once for its label and again to decide whether an
                    // average can be shown.
                    val played = first as ObservableValue<*>
                    GuessWhoScreens.smallGuessWhoFn("Played", (played.value as Number).toInt().toString(), null, composer, 0x6, 0x4)
                    GuessWhoScreens.smallGuessWhoFn(
                        "Won",
                        ((second as ObservableValue<*>).value as Number).toInt().toString(),
                        null,
                        composer,
                        0x6,
                        0x4
                    )
                    // Shows "-" when nothing has been played, otherwise one decimal place, e.g.
                    // 3.46 becomes "3.5". String.format uses the default locale, so the separator
                    // may be a comma.
                    GuessWhoScreens.smallGuessWhoFn(
                        "Avg guesses",
                        if ((played.value as Number).toInt() > 0) {
                            // The single accuracy value is wrapped in a one-element array and
                            // spread as the only format argument.
                            String.format("%.1f", *Arrays.copyOf(arrayOf<Any?>(GameStats2.accuracy()), 1))
                        } else "-",
                        null,
                        composer,
                        0x6,
                        0x4
                    )
                    // Streak and Best pass a non-null third argument and 0 as the last flag,
                    // unlike the three stats before them.
                    GuessWhoScreens.smallGuessWhoFn(
                        "Streak",
                        ((third as ObservableValue<*>).value as Number).toInt().toString(),
                        2131165329,
                        composer,
                        0x6,
                        0x0
                    )
                    GuessWhoScreens.smallGuessWhoFn(
                        "Best",
                        ((fourth as ObservableValue<*>).value as Number).toInt().toString(),
                        2131165352,
                        composer,
                        0x6,
                        0x0
                    )
                    // end(true) closes the row node opened by startReusableNode above.
                    composer.end(true)
                }
            }
            2 -> {
                val composer = p1 as TreeComposer
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only scope and adLoader are compared. A different second or third value
                    // alone keeps the previously remembered action with its old captures.
                    composer.startReplaceGroup(777346274)
                    val scope = first as TaskScope
                    val scopeChanged = composer.changedInstance(scope)
                    val adLoader = fourth as Bb
                    val changed = scopeChanged or composer.changedInstance(adLoader)
                    var actionSlot = composer.rememberedValue()
                    // Empty marks a slot with nothing remembered yet, so the first composition
                    // always builds an action even when neither capture changed.
                    if (changed || actionSlot === ComposerCompanion.Empty) {
                        val action = ClickActionRunnable(scope, second as ObservableValue<*>, adLoader, third as HostState, 2)
                        composer.updateRememberedValue(action)
                        actionSlot = action
                    }
                    // The cast is unchecked, so the slot at this position must hold the action
                    // remembered here.
                    val onClick = actionSlot as () -> Any?
                    composer.end(false)
                    Buttons.textButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        GameUiHelpers.colorKeys,
                        composer,
                        0x30000000,
                        0x1fe
                    )
                }
            }
            3 -> {
                val composer = p1 as TreeComposer
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only context and scope are compared. A new third or fourth value alone keeps
                    // the old action with its old captures.
                    composer.startReplaceGroup(777386505)
                    // This branch expects a different field order from kind 2: a Context in first,
                    // the task scope in second, the state in third and the host state in fourth.
                    val context = first as Context
                    val contextChanged = composer.changedInstance(context)
                    val scope = second as TaskScope
                    val changed = contextChanged or composer.changedInstance(scope)
                    var actionSlot = composer.rememberedValue()
                    if (changed || actionSlot === ComposerCompanion.Empty) {
                        val action = ClickActionRunnable(context, scope, third as ObservableValue<*>, fourth as HostState, 3)
                        composer.updateRememberedValue(action)
                        actionSlot = action
                    }
                    val onClick = actionSlot as () -> Any?
                    composer.end(false)
                    Buttons.textButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        GameUiHelpers.secondaryLabel,
                        composer,
                        0x30000000,
                        0x1fe
                    )
                }
            }
            else -> {
                val composer = p1 as TreeComposer
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list modifier comes from c_2.h applied to BaseModifier.Instance with
                    // 0.0f, 400 and 1.
                    val listModifier = androidx.compose.foundation.layout.c_2.h(BaseModifier.Instance, 0.0f, 400, 1)
                    composer.startReplaceGroup(811228859)
                    // All four inputs are compared by identity. Changing the same list or map in
                    // place does not rebuild the content lambda; passing a new instance does.
                    val players = first
                    val playersChanged = composer.changedInstance(players)
                    // entries must be an ArrayList. A List of another class fails here, on every
                    // call that reaches this branch.
                    val entries = second as ArrayList<*>
                    val entriesChanged = playersChanged or composer.changedInstance(entries)
                    // Each changed flag ORs in the one before it, so lookupChanged is true when
                    // any of the four identities differs from the last composition.
                    val source = third as ItemSource
                    val sourceChanged = entriesChanged or composer.changedInstance(source)
                    val lookup = fourth as Map<*, *>
                    val lookupChanged = sourceChanged or composer.changedInstance(lookup)
                    var contentSlot = composer.rememberedValue()
                    if (lookupChanged || contentSlot === ComposerCompanion.Empty) {
                        // players is cast to List only when the content is rebuilt. A non-list
                        // value therefore fails on the first composition, but a later identical
                        // instance never reaches this cast.
                        contentSlot = ListContentLambda2(players as List<*>, entries, source, lookup)
                        composer.updateRememberedValue(contentSlot)
                    }
                    // The remembered slot is cast to a one-argument lambda without a check, so it
                    // must hold the ListContentLambda2 stored at this position.
                    val content = contentSlot as (Any?) -> Any?
                    composer.end(false)
                    // The lazy column receives the height-limited list modifier and the remembered
                    // content lambda. Apart from the flags and composer, its other arguments are
                    // null or false.
                    WelraRaUtils.lazyColumn(
                        0x6,
                        0xfe,
                        null,
                        composer,
                        null,
                        listModifier,
                        content,
                        null,
                        null,
                        null,
                        false
                    )
                }
            }
        }
        // Every kind yields Unit.
        return Unit
    }
}
