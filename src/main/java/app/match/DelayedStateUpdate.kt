/*
 * Publishes a cue for delayMs while a round is pending, then clears the cue text and group but not
 * pendingStartRound.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.game3.EventType
import kotlinx.coroutines.delay

suspend fun delayedStateUpdate(
        delayMs: Long,
        cueText: String?,
        cueGroup: EventType?,
        embedRound: Boolean,
        pendingRound: MutableIntState,
        pendingCueText: MutableState<String?>,
        pendingCueGroup: MutableState<EventType?>,
        pendingStartRound: MutableState<Boolean>,
    ) {
        // Zero pending rounds leaves every state untouched.
        if (pendingRound.intValue == 0) return
        pendingCueText.value = cueText ?: pendingCueText.value
        pendingCueGroup.value = cueGroup ?: pendingCueGroup.value
        pendingStartRound.value = embedRound
        // Cancellation here skips the clearing below, leaving the cue shown.
        delay(delayMs)
        pendingCueText.value = null
        pendingCueGroup.value = null
    }
