package app.match

import androidx.compose.runtime.MutableState

/**
 * The grid header's refresh button (kind 0): leaves the board for the setup, with its cells,
 * selection and history cleared.
 */
class HeaderButtonClick(
    private val board: MutableState<*>,
    private val filledCells: MutableState<Map<*, *>>,
    private val mode: MutableState<String>,
    private val selection: MutableState<*>,
    private val history: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        filledCells.value = emptyMap<Any, Any>()
        (selection as MutableState<Any?>).value = null
        (history as MutableState<Any?>).value = emptyList<Any>()
        (mode as MutableState<String?>).value = null
    }
}
