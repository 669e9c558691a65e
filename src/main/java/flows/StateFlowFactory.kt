// Shim: StateFlowFactory.create(replay, extraBufferCapacity, defaultsMask) is kotlinx MutableSharedFlow(replay,
// extraBufferCapacity) (mask 4: the overflow policy left at its default), wrapped as F6.F_2 (its tryEmit named q).
package flows

import F6.F_2
import kotlinx.coroutines.flow.MutableSharedFlow

object StateFlowFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(replay: Int, extraBufferCapacity: Int, defaultsMask: Int): F_2 =
        F_2(MutableSharedFlow(replay, extraBufferCapacity))
}
