/*
 * A single click action that works in one of two modes, fixed by the constructor used. Mode 0
 * spends a reroll on the current draft and squad. Mode 1 reads the clipboard and either reports
 * that it is empty or starts a run import from its text. The fields are typed Any, and invoke
 * casts them according to kind, so the same field holds different things in each mode.
 */
package app.match

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.catalogue.BoardGenerator
import app.game3.DraftState
import app.game3.Squad
import app.ui.StateFlags
import com.seltevan.data.db.RunDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The field names fit mode 1. In mode 0, context holds the draft state, label holds the squad
 * state, and clipScope and tag are further states passed on to the reroll.
 */
internal class ClipboardCheckAction private constructor(
    private val kind: Int,
    private val loadingState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val context: Any,
    private val label: Any,
    private val clipScope: Any,
    private val tag: Any,
    private val scope: Any,
    private val runDao: Any,
) : Function0<Unit> {

    /**
     * Mode 0 constructor. A wrong type passed in here only fails later, when invoke casts it.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        context: MutableState<Any?>,
        label: MutableState<Any?>,
        clipScope: MutableState<Any?>,
        tag: MutableState<Any?>,
        runDao: BoardGenerator,
    ) : this(0, loadingState, busyState, context, label, clipScope, tag, scope, runDao)

    /**
     * Mode 1 constructor. loadingState receives the clipboard text, and busyState receives either
     * the empty-clipboard label or what the importer writes.
     */
    constructor(
        context: Context,
        label: String,
        clipScope: CoroutineScope,
        loadingState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        tag: String,
        scope: String,
        runDao: RunDao,
    ) : this(1, loadingState, busyState, context, label, clipScope, tag, scope, runDao)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            loadingState.value = false
            val busy = busyState
            // While busy is set, another tap does nothing, so only one reroll runs at a time.
            if (!StateFlags.isSet(busy)) {
                val draftHolder = context as MutableState<Any?>
                val draft = draftHolder.value as DraftState?
                if (draft != null && draft.remaining > 0) {
                    val squadHolder = label as MutableState<Any?>
                    val squad = squadHolder.value as Squad?
                    if (squad != null) {
                        // Busy is set before the launch, so a second tap before the coroutine
                        // starts is already ignored.
                        busy.value = true
                        val reroll = RerollCoroutine(
                            draft,
                            squad,
                            runDao as BoardGenerator,
                            draftHolder,
                            squadHolder,
                            clipScope as MutableState<Any?>,
                            tag as MutableState<Any?>,
                            busy,
                            null
                        )
                        (scope as CoroutineScope).launch(block = reroll)
                    }
                }
            }
        } else {
            val ctx = context as Context
            val cm = ctx.getSystemService("clipboard") as ClipboardManager
            val clip = cm.primaryClip
            // With no clip, or a first item with no text, this gives an empty string and the label
            // branch below.
            val raw = clip?.getItemAt(0)?.text?.toString() ?: ""
            val clipText = loadingState
            clipText.value = raw
            // Whitespace-only clipboard text counts as empty too, and it shows the label instead
            // of starting an import.
            if ((clipText.value as String).isBlank()) {
                busyState.value = label as String
            } else {
                val importer = RunImportStarter(
                    tag as String,
                    busyState,
                    ctx,
                    scope as String,
                    clipText,
                    runDao as RunDao,
                    null
                )
                (clipScope as CoroutineScope).launch(block = importer)
            }
        }
    }
}
