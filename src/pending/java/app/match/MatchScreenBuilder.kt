/*
 * Bundles one screen's state holders into a callable object that acts either as the keyboard
 * submit action or as the content of a lazy list of guesses. The two public constructors differ
 * only in parameter order, and that order fixes the mode: the one starting with listState gives
 * mode 0, and the one starting with items gives mode 1. Invoking the object hands the same holders
 * to submitGuess or, for each item, to GuessRow, so both paths read and write one shared set of
 * state.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * mode selects what invoke does: 0 submits, and any other value builds list rows; listState is an
 * Int passed through unchanged.
 */
internal class MatchScreenBuilder private constructor(
    private val mode: Int,
    private val items: MutableState<List<PlayerIntent>>,
    private val listState: Int,
    private val controller: SoftwareKeyboardController?,
    private val haptics: HapticFeedback,
    private val queryState: MutableState<*>,
    private val standingsState: MutableState<*>,
    private val draftState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val effects: MutableState<*>,
    private val countState: MutableIntState,
    private val selectionState: MutableState<*>,
    private val hintsState: MutableState<*>,
    private val modeState: MutableState<*>,
    private val clientState: MutableState<*>,
    private val revealState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val dialogState: MutableState<*>,
) {

    // Keyboard action: submits the current input
    constructor(
        listState: Int,
        controller: SoftwareKeyboardController?,
        haptics: HapticFeedback,
        items: MutableState<List<PlayerIntent>>,
        queryState: MutableState<*>,
        standingsState: MutableState<*>,
        draftState: MutableState<*>,
        errorState: MutableState<*>,
        countState: MutableIntState,
        effects: MutableState<*>,
        selectionState: MutableState<*>,
        hintsState: MutableState<*>,
        modeState: MutableState<*>,
        clientState: MutableState<*>,
        revealState: MutableState<*>,
        resultState: MutableState<*>,
        dialogState: MutableState<*>,
    ) : this(
        0, items, listState, controller, haptics, queryState, standingsState, draftState, errorState,
        effects, countState, selectionState, hintsState, modeState, clientState, revealState, resultState, dialogState,
    )

    // Lazy column content: one row per list entry
    constructor(
        items: MutableState<List<PlayerIntent>>,
        listState: Int,
        controller: SoftwareKeyboardController?,
        haptics: HapticFeedback,
        queryState: MutableState<*>,
        standingsState: MutableState<*>,
        draftState: MutableState<*>,
        errorState: MutableState<*>,
        effects: MutableState<*>,
        countState: MutableIntState,
        selectionState: MutableState<*>,
        hintsState: MutableState<*>,
        modeState: MutableState<*>,
        clientState: MutableState<*>,
        revealState: MutableState<*>,
        resultState: MutableState<*>,
        dialogState: MutableState<*>,
    ) : this(
        1, items, listState, controller, haptics, queryState, standingsState, draftState, errorState,
        effects, countState, selectionState, hintsState, modeState, clientState, revealState, resultState, dialogState,
    )

    /**
     * p1 is ignored in mode 0; in every other mode it must be a LazyListScope.
     */
    operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> submitGuess(
                listState, controller, haptics, items, queryState, standingsState, draftState, errorState,
                countState, effects, selectionState, hintsState, modeState, clientState, revealState,
                resultState, dialogState,
            )
            else -> {
                // A null argument or any argument that is not a LazyListScope makes this cast
                // throw.
                val scope = p1 as LazyListScope
                // The list is read once per invoke, and each entry becomes one row; no key is
                // given, so rows are keyed by position.
                val value = items.value
                // Each row receives the same shared holders, including items itself.
                scope.items(value) { item ->
                    GuessRow(
                        item, listState, controller, haptics, queryState, items, standingsState, draftState,
                        errorState, effects, countState, selectionState, hintsState, modeState, clientState,
                        revealState, resultState, dialogState,
                    )
                }
            }
        }
    }
}
