package app.match

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import app.squad.SquadUiState
import app.ui.PressFeedback
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * Swiping the squad card sideways: the offset collects in dragOffset, and a drag that ends more than
 * 100 px out buzzes and raises swiped. No swipe counts while a squad is loading.
 */
class PointerInputHandler(
    private val uiState: MutableState<*>,
    private val feedback: PressFeedback,
    private val swiped: MutableState<*>,
    private val dragOffset: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        val offset = dragOffset as MutableState<Float>
        scope.detectHorizontalDragGestures(
            onDragEnd = {
                if (abs(offset.value) > 100.0f && !(uiState.value as SquadUiState).isLoading) {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    (swiped as MutableState<Boolean>).value = true
                }
                offset.value = 0.0f
            },
            onDragCancel = { offset.value = 0.0f },
        ) { change, amount ->
            change.consume()
            offset.value = offset.value + amount
        }
    }
}
