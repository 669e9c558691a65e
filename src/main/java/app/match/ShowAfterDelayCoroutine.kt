/*
 * Marks an item visible after a delay staggered by its index.
 */
package app.match

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ShowAfterDelayCoroutine(
    index: Int,
    isVisible: MutableState<Boolean>
) {
    // Index 2 waits 300 + 400 = 700 ms.
    delay(300 + index * 200L)
    isVisible.value = true
}
