/*
 * Counts a cooldown down once per second while the round stays active, then ends the round through
 * finishRound if the count ran out. The counter and the active flag are shared state. If isActive
 * is set false elsewhere, the loop stops within a second and finishRound is skipped.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CooldownWaitCoroutine(
    pendingCounter: MutableIntState,
    isActive: MutableState<Boolean>,
    items: List<Any?>,
    scope: CoroutineScope,
    titleState: MutableState<*>,
    subtitleState: MutableState<*>,
    countState: MutableIntState,
    errorState: MutableState<*>,
    loadingState: MutableState<*>,
    contentState: MutableState<*>,
    footerState: MutableState<*>,
    badgeState: MutableState<*>,
    selectionState: MutableState<*>,
    hintState: MutableState<*>,
    toastState: MutableState<*>,
    dialogState: MutableState<*>,
    panelState: MutableState<*>,
    progressCounter: MutableIntState,
    refreshState: MutableState<*>
) {
    // For example, a counter of 3 takes three one-second waits and reaches 0 after about three
    // seconds.
    while (pendingCounter.intValue > 0 && isActive.value) {
        delay(1_000)
        pendingCounter.intValue -= 1
    }
    // Both are checked again because the loop also exits when the round is deactivated with time
    // left.
    if (pendingCounter.intValue <= 0 && isActive.value) {
        // The flag is cleared before finishRound runs, so any later check of isActive sees the
        // round as over.
        isActive.value = false
        val carouselItems = items
        finishRound(
            scope,
            titleState,
            subtitleState,
            carouselItems,
            errorState,
            loadingState,
            countState,
            contentState,
            footerState,
            badgeState,
            selectionState,
            hintState,
            toastState,
            dialogState,
            panelState,
            isActive,
            progressCounter,
            refreshState
        )
    }
}
