/*
 * Scrolls to the index equal to the player count each time the list instance changes, and does
 * nothing for an empty list.
 */
package app.match

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.game3.Player

@Composable
private fun ProgressAnimator(animationHost: LazyListState, itemsState: MutableState<List<Player>>) {
    LaunchedEffect(itemsState.value) {
        if (itemsState.value.isNotEmpty()) {
            animationHost.animateScrollToItem(itemsState.value.size)
        }
    }
}
