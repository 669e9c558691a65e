/*
 * Runs one click handler chosen by an integer action code and casts its four untyped arguments to
 * the types that branch expects. Branch 0 selects a difficulty and loads its stored high score.
 * Branch 1 places a player in the squad. Branches 2 and 3 and the fallback set a Boolean state to
 * false and launch a job in a coroutine scope. An action code paired with the wrong arguments
 * throws a ClassCastException only when invoked.
 */
package app.match

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.google.android.gms.internal.ads.Bb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.squad.SquadBuilderViewModel
import app.game3.Difficulty
import app.game3.Player
import app.rules.SquadRules
import app.catalogue.CoinManager

class ClickActionRunnable(
    private val first: Any?,       // p1
    private val second: Any?,      // p2
    private val third: Any?,       // p3
    private val fourth: Any?,      // p4
    private val action: Int        // data field
) : () -> Unit {

    /**
     * Puts the scope first and the state third, the layout that branch 2 and the fallback cast
     * from.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, second: Any?, fourth: Any?, action: Int) :
        this(scope, second, state, fourth, action)

    override fun invoke() {
        when (action) {
            0 -> {
                val chip = first as Difficulty
                (third as MutableState<Difficulty>).value = chip
                // The key is per difficulty name, so Professional reads "high_score_Professional";
                // a missing entry gives 0.
                val best = (second as SharedPreferences).getInt("high_score_${chip.name}", 0)
                (fourth as MutableIntState).intValue = best
            }
            3 -> {
                (third as MutableState<Boolean>).value = false
                // This branch expects the Context first and the scope second, which the secondary
                // constructor does not produce, so it must be built with the primary constructor.
                CoinManager.reset(first as Context)
                val job = ResetCoinsAction(fourth as P.C2_2)
                (second as CoroutineScope).launch { job.run() }
            }
            2 -> {
                (third as MutableState<Boolean>).value = false
                val job = ClearHistoryAction(second as Bb, fourth as P.C2_2)
                (first as CoroutineScope).launch { job.run() }
            }
            1 -> {
                val view    = first as View
                val haptics = second as HapticFeedback
                val vm      = third as SquadBuilderViewModel
                val p       = fourth as Player
                view.performHapticFeedback(4)
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                // Nothing happens unless the player fits some slot and does not clash with the
                // current selection.
                if (SquadRules.canPlaceAnyPlayer(vm.squadState, p) && !vm.conflictsWithSelection(p)) {
                    val slots = SquadRules.getEligibleSlots(vm.squadState, p)
                    // With no eligible slot nothing is placed, and with exactly one the player
                    // goes straight there. With two or more, uiState holds the player and slots as
                    // a pending choice.
                    if (slots.size <= 1) {
                        slots.firstOrNull()?.let { vm.applyPlayerToSlot(p, it) }
                    } else {
                        vm.uiState.value = vm.uiState.value.copy(pendingSelection = p, availableSlots = slots)
                    }
                }
            }
            else -> {
                (third as MutableState<Boolean>).value = false
                val job = StartServiceCoroutine(second as Context, fourth as String)
                (first as CoroutineScope).launch { job.run() }
            }
        }
    }
}
