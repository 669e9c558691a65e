/*
 * Calls onSelected with the selected id once enabled and an id exists. triggered is set first, so
 * later runs skip.
 */
package app.match

import androidx.compose.runtime.MutableState

class TimerStarter(
    private val enabled: Boolean,
    private val onSelected: (Long) -> Unit,
    private val selectedId: MutableState<Long?>,
    private val triggered: MutableState<Boolean>
) {
    suspend fun run() {
        if (enabled && selectedId.value != null && !triggered.value) {
            triggered.value = true
            onSelected(selectedId.value!!)
        }
    }
}
