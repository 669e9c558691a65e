/*
 * Advances a shared selection index by one on each tap and wraps to 0 after the last board slot;
 * null slots still count as positions.
 */
package app.match

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.game3.Player

suspend fun PointerInputScope.ItemsCollector(
    board: List<Player?>,
    selectedIndex: MutableIntState
) {
    detectTapGestures(onTap = {
        if (board.isNotEmpty()) {
            selectedIndex.intValue = (selectedIndex.intValue + 1) % board.size
        }
    })
}
