/*
 * Starts a round's cooldown from the shared count when the round is active. The countdown runs
 * inside the block handed to the lifecycle's m call, and all the round state is passed through to
 * CooldownWaitCoroutine.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m
import kotlinx.coroutines.CoroutineScope

suspend fun LaunchCooldownIfActive(
    lifecycleOwner: LifecycleOwner,
    isActive: MutableState<Boolean>,
    countState: MutableState<Int>,
    counter: MutableIntState,
    items: List<Any?>,
    scope: CoroutineScope,
    hasTarget: MutableState<*>,
    intervalCounter: MutableState<*>,
    errorState: MutableIntState,
    loadingState: MutableState<*>,
    contentState: MutableState<*>,
    footerState: MutableState<*>,
    badgeState: MutableState<*>,
    selectionState: MutableState<*>,
    hintState: MutableState<*>,
    toastState: MutableState<*>,
    dialogState: MutableState<*>,
    menuState: MutableState<*>,
    progressCounter: MutableState<*>,
    refreshState: MutableIntState,
    counterM: MutableState<*>
) {
    // Only an active round with a positive count starts a cooldown; a count of zero or less
    // changes nothing.
    if (isActive.value && countState.value > 0) {
        val startCooldown = countState.value
        // This seeds the shared counter and leaves countState unchanged, so a count of 5 gives
        // five one-second ticks of the counter.
        counter.intValue = startCooldown
        val lifecycle = lifecycleOwner.lifecycle
        // The same counter and isActive instances are passed on, so the countdown sees changes
        // made outside it.
        lifecycle.m {
            CooldownWaitCoroutine(counter, isActive, items, scope, hasTarget, intervalCounter, errorState, loadingState, contentState, footerState, badgeState, selectionState, hintState, toastState, dialogState, menuState, progressCounter, refreshState, counterM)
        }
    }
}
